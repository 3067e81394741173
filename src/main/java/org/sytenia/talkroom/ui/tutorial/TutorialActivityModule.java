/*
 * Dagger module supplying the tutorial screen's view model, built fresh from the injected data
 * manager and scheduler provider.
 */
package org.sytenia.talkroom.ui.tutorial;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class TutorialActivityModule {

    @Provides
    TutorialViewModel provideTutorialViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new TutorialViewModel(dataManager, schedulerProvider);
    }

}
