/*
 * Dagger module that builds a new ChatViewModel from the injected DataManager and
 * SchedulerProvider, and a new empty MessageAdapter, for the chat screen. Neither method has a
 * scope annotation.
 */
package org.sytenia.talkroom.ui.chat;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.chat.adapter.MessageAdapter;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class ChatActivityModule {

    @Provides
    ChatViewModel provideChatViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ChatViewModel(dataManager, schedulerProvider);
    }

    @Provides
    MessageAdapter provideMessageAdapter() {
        return new MessageAdapter();
    }
}
