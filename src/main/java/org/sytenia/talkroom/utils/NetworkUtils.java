/*
 * Holds the connectivity check that ConnectivityReceiver runs on each broadcast; it reads the
 * state from ConnectivityManager and keeps none.
 */
package org.sytenia.talkroom.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
