/*
 * Dagger module that builds a JoinRoomViewModel from the shared DataManager and SchedulerProvider,
 * creating a new one on each call.
 */
package org.sytenia.talkroom.ui.joinroom;

import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@dagger.Module
public class JoinRoomActivityModule {
    @Provides
    JoinRoomViewModel provideJoinRoomViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new JoinRoomViewModel(dataManager, schedulerProvider);
    }
}
