/*
 * Feeds a RecyclerView with chat messages and binds each one to a sent or received row through a
 * fresh ChatMessageViewModel. getItemViewType asks each Message for its type given the stored
 * userId, and onCreateViewHolder inflates the matching data-bound layout. onBindViewHolder casts
 * the holder back by its view type so that its onBind can read the message at that position.
 * addMessages swaps the whole list, while addNewMessage appends one item on the UI thread and
 * signals one insertion.
 */
package org.sytenia.talkroom.ui.chat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelor.model.ChatMessageType;
import com.belvelor.model.parser.Message;

import java.util.ArrayList;
import java.util.List;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.databinding.ChatReceiveRowBinding;
import org.sytenia.talkroom.databinding.ChatSendRowBinding;
import org.sytenia.talkroom.ui.BaseViewHolder;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any messages arrive.
     */
    private List<Message> chatMessages = new ArrayList<>();
    private String userId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only the two text row types get a holder; any other view type falls to the default
        // branch.
        switch (viewType) {
            case ChatMessageType.TYPE_TEXT_SEND:
                ChatSendRowBinding sendRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_send_row, parent, false);
                return new ChatSendViewHolder(sendRowBinding);
            case ChatMessageType.TYPE_TEXT_RECEIVE:
                ChatReceiveRowBinding receiveRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_receive_row, parent, false);
                return new ChatReceiveViewHolder(receiveRowBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which is the type it was created for, so each
        // cast matches the class that onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case ChatMessageType.TYPE_TEXT_SEND:
                ((ChatSendViewHolder) holder).onBind(position);
                break;
            case ChatMessageType.TYPE_TEXT_RECEIVE:
                ((ChatReceiveViewHolder) holder).onBind(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list and the list size otherwise.
        return chatMessages != null && chatMessages.size() > 0 ? chatMessages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Message.getType(userId) decides the row type, so userId should be set through
        // setUserId before the list is laid out. Only 0 and 1 have layouts and
        // binders here.
        return getItem(position).getType(userId);
    }

    private Message getItem(int position) {
        return chatMessages.get(position);
    }

    /**
     * Keeps the given list itself, so later addNewMessage calls add to that same list; a null
     * argument leaves the current list in place.
     */
    public void addMessages(ArrayList<Message> newMessages) {
        if (newMessages != null) {
            this.chatMessages = newMessages;
        }
    }

    /**
     * The append and the notify run together on the UI thread, so the list does not change between
     * RecyclerView's reads. With 4 messages, the new one lands at index 4 and
     * notifyItemInserted(4) is sent.
     */
    public void addNewMessage(Message message, Activity activity) {
        if (chatMessages != null) {
            activity.runOnUiThread(() -> {
                chatMessages.add(message);
                notifyItemInserted(chatMessages.size() - 1);
            });
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Holder for the user's own rows; each bind builds a new ChatMessageViewModel for the message
     * now at that position.
     */
    class ChatSendViewHolder extends BaseViewHolder {
        private final ChatSendRowBinding binding;
        ChatSendViewHolder(ChatSendRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public void onBind(int position) {
            binding.setViewModel(new ChatMessageViewModel(getItem(position)));
        }
    }

    /**
     * Holder for incoming rows, bound the same way as the sent rows but with the receive layout's
     * binding.
     */
    class ChatReceiveViewHolder extends BaseViewHolder {
        private final ChatReceiveRowBinding binding;
        ChatReceiveViewHolder(ChatReceiveRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public void onBind(int position) {
            binding.setViewModel(new ChatMessageViewModel(getItem(position)));
        }
    }
}
