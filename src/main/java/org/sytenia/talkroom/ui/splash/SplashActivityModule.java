/*
 * Dagger module that supplies the splash screen's view model, building a new SplashViewModel from
 * the injected data manager and scheduler provider.
 */
package org.sytenia.talkroom.ui.splash;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideSplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SplashViewModel(dataManager, schedulerProvider);
    }

}
