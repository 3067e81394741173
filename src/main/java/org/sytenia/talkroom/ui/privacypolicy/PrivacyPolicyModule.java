/*
 * Dagger module that binds PrivacyPolicyViewModel, built from the shared DataManager and
 * SchedulerProvider, with a new instance per call.
 */
package org.sytenia.talkroom.ui.privacypolicy;

import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@dagger.Module
public class PrivacyPolicyModule {
    @Provides
    PrivacyPolicyViewModel providePrivacyPolicyViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new PrivacyPolicyViewModel(dataManager, schedulerProvider);
    }
}
