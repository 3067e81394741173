/*
 * View model for the about-us screen. It adds nothing beyond BaseViewModel and passes the
 * DataManager and SchedulerProvider straight to the base constructor.
 */
package org.sytenia.talkroom.ui.aboutus;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class AboutUsViewModel extends BaseViewModel<AboutUsNavigator> {

    public AboutUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

}
