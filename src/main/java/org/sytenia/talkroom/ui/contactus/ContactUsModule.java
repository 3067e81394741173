/*
 * Tells Dagger how to build a ContactUsViewModel from the app's DataManager and SchedulerProvider,
 * for the contact-us fragment's subcomponent.
 */
package org.sytenia.talkroom.ui.contactus;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class ContactUsModule {
    @Provides
    ContactUsViewModel provideContactUsViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        return new ContactUsViewModel(mDataManager, mSchedulerProvider);
    }
}
