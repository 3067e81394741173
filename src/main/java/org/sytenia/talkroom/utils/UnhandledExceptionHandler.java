package org.sytenia.talkroom.utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Logs an uncaught exception with the screen it was installed from, then hands it on to the
 * handler that was the default before.
 */
public class UnhandledExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "UnhandledException";
    private final String screenName;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public UnhandledExceptionHandler(Activity activity) {
        screenName = activity.getLocalClassName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Each call screen installs one; chaining to an earlier one would log the crash twice.
        previousHandler = current instanceof UnhandledExceptionHandler
                ? ((UnhandledExceptionHandler) current).previousHandler : current;
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName() + " from " + screenName, throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
