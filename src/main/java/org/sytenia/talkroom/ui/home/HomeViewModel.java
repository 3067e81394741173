/*
 * Home-screen view model that keeps no state of its own and forwards a back request to the
 * attached HomeNavigator, which must be set before onBack is called.
 */
package org.sytenia.talkroom.ui.home;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {


    public HomeViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onBack() {
        getNavigator().onBackNavigator();
    }

}
