/*
 * Supplies AboutUsViewModel to the about-us fragment's subcomponent. The unscoped @Provides method
 * builds a new instance from the DataManager and SchedulerProvider bindings on each request.
 */
package org.sytenia.talkroom.ui.aboutus;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class AboutUsModule {

    @Provides
    AboutUsViewModel provideAboutUsViewModel(DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {

        return new AboutUsViewModel(dataManager, schedulerProvider);
    }
}
