/*
 * Formats the current moment as a local clock time.
 */
package com.belvelor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * The local clock time, e.g. "10:42 AM".
     */
    public static String getCurrentTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
    }
}
