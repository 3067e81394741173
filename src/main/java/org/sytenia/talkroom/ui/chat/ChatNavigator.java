/*
 * Gives ChatViewModel access to the chat activity's binding, message adapter, TalkroomIO and
 * Activity without depending on ChatActivity itself; ChatActivity implements it.
 */
package org.sytenia.talkroom.ui.chat;

import android.app.Activity;

import com.belvelor.TalkroomIO;

import org.sytenia.talkroom.databinding.ActivityChatBinding;
import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;

public interface ChatNavigator {

    TalkroomIO getTalkroomIO();

    ActivityChatBinding getViewDataBinding();

    Activity getActivity();

    MessageAdapter getMessageAdapter();
}
