/*
 * Wraps one chat Message in an ObservableField so a data-bound chat row layout can use it as its
 * view model.
 */
package org.sytenia.talkroom.ui.chat.adapter;

import androidx.databinding.ObservableField;

import com.belvelor.model.parser.Message;

public class ChatMessageViewModel {
    public final ObservableField<Message> chatMessage;

    public ChatMessageViewModel(Message chatMessage) {
        this.chatMessage = new ObservableField<>(chatMessage);
    }
}
