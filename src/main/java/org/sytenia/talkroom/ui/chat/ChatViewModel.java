/*
 * Drives the chat list. init sets up the RecyclerView and loads the stored messages from
 * DataManager. sendMessage turns the input text into a message, shows it, saves it, sends it
 * through TalkroomIO and clears the field. scrollToPosition jumps to the newest item. Every step
 * reaches the UI through the navigator, so setNavigator, and setContext for init, must be called
 * first.
 */
package org.sytenia.talkroom.ui.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvelor.enums.MessageType;
import com.belvelor.model.parser.Message;
import com.belvelor.utils.TimeUtils;

import java.util.ArrayList;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class ChatViewModel extends BaseViewModel<ChatNavigator> {

    /**
     * Working copy of the stored messages; each method reloads it from DataManager before use, so
     * DataManager's list is what counts.
     */
    private ArrayList<Message> userMessages = new ArrayList<>();

    public ChatViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void init() {

        // The adapter gets the user id before any message is added to it.
        getNavigator().getMessageAdapter().setUserId(getNavigator().getTalkroomIO().getUserId());

        userMessages = getDataManager().getMessages();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps the newest message at the bottom, next to the input field,
        // even when the list is short.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        getNavigator().getViewDataBinding().rvMessages.setLayoutManager(linearLayoutManager);
        getNavigator().getViewDataBinding().rvMessages.setNestedScrollingEnabled(false);
        getNavigator().getViewDataBinding().rvMessages.setAdapter(getNavigator().getMessageAdapter());

        getNavigator().getMessageAdapter().addMessages(userMessages);
        // A full refresh, because the whole stored list was added in one call.
        getNavigator().getMessageAdapter().notifyDataSetChanged();

        scrollToPosition();
    }

    public void sendMessage() {
        if (getNavigator().getViewDataBinding().etMessage.getText() != null) {
            // Trimming means "  hi " is sent as "hi", while whitespace-only input becomes empty
            // and is dropped by the next check.
            String tempMessage = getNavigator().getViewDataBinding().etMessage.getText().toString().trim();
            if (!tempMessage.isEmpty()) {
                Message message = new Message(tempMessage, MessageType.TEXT.getValue(),
                        getNavigator().getTalkroomIO().getUpdatedData());
                message.setTime(TimeUtils.getCurrentTime());
                getNavigator().getMessageAdapter().addNewMessage(message, getNavigator().getActivity());
                // Reload, append and write back, so the stored list already holds the message
                // before it goes out through TalkroomIO.
                userMessages = getDataManager().getMessages();
                userMessages.add(message);
                getDataManager().setMessages(userMessages);
                getNavigator().getTalkroomIO().sendMessage(message);
                scrollToPosition();
                getNavigator().getViewDataBinding().etMessage.setText("");
            }
        }
    }

    public void scrollToPosition() {
        userMessages = getDataManager().getMessages();
        if (getNavigator().getMessageAdapter() != null) {
            if (getNavigator().getMessageAdapter().getItemCount() > 0) {
                // The scroll is posted to the UI thread, so callers on other threads can use it.
                // The target is the last index, count minus one, for example position 4 when there
                // are 5 items. The count check above skips an empty list, where the index would be
                // -1.
                getNavigator().getActivity().runOnUiThread(() -> getNavigator().getViewDataBinding().rvMessages.scrollToPosition(getNavigator().getMessageAdapter().getItemCount() - 1));

            }
        }

    }

    public void closeChat() {
        // Goes through the activity's onBackPressed, so closing the chat plays the same reverse
        // slide as the back key.
        getNavigator().getActivity().onBackPressed();
    }
}
