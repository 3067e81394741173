// Stands in for the WebRTC Android SDK's native engine, which cannot load on the JVM: its log goes to the Android log.
package org.webrtc;

import android.util.Log;

public class Logging {
    private static volatile Severity minimumSeverity = Severity.LS_INFO;

    public static void enableLogToDebugOutput(Severity severity) {
        minimumSeverity = severity;
    }

    public static void w(String tag, String message) {
        if (minimumSeverity.compareTo(Severity.LS_WARNING) <= 0) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }
}
