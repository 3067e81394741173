/*
 * Holds the services and UI state that the screens' view models build on: the data layer, the Rx
 * scheduler source, a loading flag for layouts to bind, the navigator, a context and a pool of
 * subscriptions.
 */
package org.sytenia.talkroom.ui.base;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.utils.NetworkUtils;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

/**
 * Base of the screens' view models. N is the screen's navigator; it and the context are set by
 * the screen before the view model is used. Subscriptions added to the CompositeDisposable end
 * when the view model is cleared.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    /**
     * Starts false. Layouts bound to getIsLoading see every change made through setIsLoading.
     */
    private final ObservableBoolean mIsLoading = new ObservableBoolean();
    /**
     * Once disposed, the container disposes any subscription added to it right away, so nothing
     * added after onCleared keeps running.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private N mNavigator;
    private Context mContext;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        // Disposing before super.onCleared stops pending results from reaching a navigator or
        // context that is going away.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = navigator;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Reads through getContext, so setContext must have been called first.
     */
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getContext());
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * The ObservableBoolean notifies bound views only when the value actually changes.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }
}
