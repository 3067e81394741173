/*
 * Dagger module that supplies the call screen's view model and permission checker.
 */
package org.sytenia.talkroom.ui.caller;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.PermissionChecker;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

/**
 * Neither method carries a scope annotation, so every injection request gets a new CallerViewModel
 * or PermissionChecker.
 */
@Module
public class CallerActivityModule {

    @Provides
    CallerViewModel provideCallerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CallerViewModel(dataManager, schedulerProvider);
    }

    @Provides
    PermissionChecker providePermissionChecker() {
        return new PermissionChecker();
    }
}
