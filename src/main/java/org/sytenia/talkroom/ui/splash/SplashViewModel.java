/*
 * Drives the splash screen. startActivity starts a background server fetch and, separately,
 * schedules navigation three seconds later to home or tutorial, depending on the stored
 * tutorial-read flag. Navigation never waits for the fetch.
 */
package org.sytenia.talkroom.ui.splash;

import android.os.Handler;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {

    private final Handler handler = new Handler();

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void startActivity() {
        getServers();
        decideNextActivity();
    }

    private void getServers() {
        if (isNetworkConnected()) {
            getCompositeDisposable().add(getDataManager()
                    .getServers()
                    .doOnSuccess(response -> getDataManager().setTurnStunServers(response))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {}, e -> {}));
        }
    }

    private void decideNextActivity() {
        // Runs once after 3000 ms; cancelNextActivity removes it if the screen goes away first.
        handler.postDelayed(() -> {
            if (getDataManager().isTutorialRead()) {
                getNavigator().openHomeActivity();
            } else {
                getNavigator().openTutorialActivity();
            }
        }, 3000L);
    }

    /**
     * Drops the pending navigation when the splash screen goes away before it runs.
     */
    public void cancelNextActivity() {
        handler.removeCallbacksAndMessages(null);
    }

}
