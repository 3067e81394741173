package org.sytenia.talkroom;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.databinding.ObservableBoolean;

import com.belvelor.TalkroomIO;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.sytenia.talkroom.di.component.DaggerAppComponent;
import org.sytenia.talkroom.utils.ConnectivityReceiver;

/**
 * Builds the Dagger graph, injects the activities, and connects the shared TalkroomIO to the
 * server named by R.string.host_development (REST and socket alike).
 */
public class TalkroomApp extends Application implements HasAndroidInjector {

    /**
     * True while a call is running; shared by every screen.
     */
    public static final ObservableBoolean isCallRunning = new ObservableBoolean(false);

    private static String serverUrl;

    @Inject
    DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector;

    @Inject
    TalkroomIO talkroomIO;

    private Tracker mTracker;

    public static String getServerUrl() {
        return serverUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read before the graph is built, since the Retrofit service takes its base URL from it.
        serverUrl = getString(R.string.host_development);
        DaggerAppComponent.builder().application(this).build().inject(this);
        // A null namespace makes the socket use the server's default one.
        talkroomIO.initialize(serverUrl, null, this);
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * The one tracker of the app, configured by R.xml.global_tracker, created on first use.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }
}
