/*
 * Supplies HomeViewModel and a ViewModelProvider.Factory that wraps it; HomeActivity passes that
 * factory to ViewModelProvider.
 */
package org.sytenia.talkroom.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import org.sytenia.talkroom.ViewModelProviderFactory;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

@Module
public class HomeActivityModule {

    /**
     * The factory gets the HomeViewModel from the method below, so each factory wraps the one
     * instance built for it.
     */
    @Provides
    ViewModelProvider.Factory homeViewModelProvider(HomeViewModel homeViewModel) {
        return new ViewModelProviderFactory<>(homeViewModel);
    }
    @Provides
    HomeViewModel provideHomeViewModel(DataManager dataManager,
                                       SchedulerProvider schedulerProvider) {
        // Unscoped, so each request builds a new HomeViewModel.
        return new HomeViewModel(dataManager,schedulerProvider);
    }
}
