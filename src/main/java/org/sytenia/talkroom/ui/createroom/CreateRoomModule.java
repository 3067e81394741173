/*
 * Builds CreateRoomViewModel from the data manager and scheduler provider. The method has no scope
 * annotation, so every request creates a new view model.
 */
package org.sytenia.talkroom.ui.createroom;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class CreateRoomModule {
    @Provides
    CreateRoomViewModel provideCreateRoomViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CreateRoomViewModel(dataManager,schedulerProvider);
    }
}
