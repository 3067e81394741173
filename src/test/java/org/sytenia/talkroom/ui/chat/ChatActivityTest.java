/*
 * Exercises the chat screen opened from a running call. Text sent here reaches a second TalkroomIO
 * participant, and that participant's messages appear as rows with their sender. Messages that
 * arrive while chat is closed raise the unread badge on the call screen until chat is opened
 * again. Chat runs as its own ActivityController, built from the intent the call screen started,
 * while the call controller is paused and later resumed to mirror moving between the two screens.
 */
package org.sytenia.talkroom.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvelor.TalkroomIO;
import com.belvelor.enums.MessageType;
import com.belvelor.model.parser.Message;
import com.belvelor.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TestEnv;
import org.sytenia.talkroom.ui.caller.CallTest;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends CallTest {

    /**
     * Set only by openChat, so each test calls openChat before rows() or send(String).
     */
    private ActivityController<ChatActivity> chat;

    private RecyclerView rows() {
        return chat.get().getViewDataBinding().rvMessages;
    }

    /**
     * Taps the call screen's message toggle, pauses the call as leaving it would, and builds chat
     * from the intent that tap started. getNextStartedActivity consumes that intent, so each tap
     * is read once.
     */
    private void openChat() {
        callScreen().cbToggleMessage.performClick();
        call.pause();
        chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(call.get()).getNextStartedActivity()).setup();
    }

    private void send(String text) {
        chat.get().getViewDataBinding().etMessage.setText(text);
        chat.get().getViewDataBinding().btnSend.performClick();
    }

    /**
     * Sends as the other participant: the message carries that side's current data from
     * getUpdatedData, and its time is stamped before sending.
     */
    private static void send(TalkroomIO other, String text) {
        Message message = new Message(text, MessageType.TEXT.getValue(), other.getUpdatedData());
        message.setTime(TimeUtils.getCurrentTime());
        other.sendMessage(message);
    }

    /** The row at the position once laid out, checked to show every given text. */
    private void assertRowShows(int position, String... texts) throws Exception {
        TestEnv.waitFor(() -> rows().findViewHolderForAdapterPosition(position) != null);
        for (String text : texts) {
            // The expected text doubles as the assertion message, so a failure names the text, and
            // exactly one view in the row must show it.
            assertEquals(text, 1, viewsShowing(rows().findViewHolderForAdapterPosition(position).itemView, text).size());
        }
    }

    @Test
    public void chatWithSecondParticipant() throws Exception {
        startCall();
        TalkroomIO other = joinOther("Other", true);
        TestEnv.waitFor(() -> tiles() == 1);
        openChat();

        send("Hello there");
        TestEnv.waitFor(() -> otherHeard("onReceiveMessage", message -> "Hello there".equals(((Message) message).getMessage())) != null);
        // The earlier wait has already seen the sent text, so any onReceiveMessage event here is
        // that message, and its time stamp is what the row must show.
        Message sent = (Message) otherHeard("onReceiveMessage", message -> true);
        // A successful send empties the input field.
        assertEquals("", chat.get().getViewDataBinding().etMessage.getText().toString());
        assertRowShows(0, "Hello there", sent.getTime());

        send(other, "Hi back");
        TestEnv.waitFor(() -> rows().getAdapter().getItemCount() == 2);
        // Rows count from 0, so the reply is at position 1 and shows the sender's name.
        assertRowShows(1, "Hi back", "Other");

        // Close is found by its label text, and the chat is torn down before the call resumes, as
        // returning to the call would do.
        viewsShowing(chat.get().getWindow().getDecorView(), chat.get().getString(R.string.close)).get(0).performClick();
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        call.resume();

        send(other, "Still there?");
        // A message that arrives while chat is closed shows the badge with a count of 1.
        TestEnv.waitFor(() -> callScreen().tvUnreadMessage.getVisibility() == View.VISIBLE);
        assertEquals("1", callScreen().tvUnreadMessage.getText().toString());

        openChat();
        // Opening chat clears the badge; all three messages remain, with view type 0 for the one
        // sent here and 1 for the two received.
        TestEnv.waitFor(() -> callScreen().tvUnreadMessage.getVisibility() == View.GONE);
        RecyclerView.Adapter<?> history = rows().getAdapter();
        assertEquals(3, history.getItemCount());
        assertEquals(0, history.getItemViewType(0));
        assertEquals(1, history.getItemViewType(1));
        assertEquals(1, history.getItemViewType(2));
    }

    @Test
    public void blankTextSendsNothing() throws Exception {
        startCall();
        openChat();
        send("   ");
        assertEquals(0, rows().getAdapter().getItemCount());
        assertEquals("   ", chat.get().getViewDataBinding().etMessage.getText().toString());
    }
}
