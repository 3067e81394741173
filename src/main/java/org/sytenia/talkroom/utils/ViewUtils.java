/*
 * Static helpers for activity windows and feedback: status-bar colouring, a reveal transition into
 * another activity, and a long snackbar. AppTheme only names two toolbar colour schemes.
 */
package org.sytenia.talkroom.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.sytenia.talkroom.R;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Colours of the home toolbar: THEME_APP is white on the app colour, THEME_WHITE the reverse.
     */
    public enum AppTheme {
        THEME_APP, THEME_WHITE
    }

    public static void setStatusBarColor(Activity activity) {
        // This flag must be set for setStatusBarColor to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    /**
     * Starts the activity growing out of the centre of the current window.
     */
    public static void startActivityWithRevealAnimation(Activity activity, Class<?> activityClass) {
        View decorView = activity.getWindow().getDecorView();
        // The clip grows from a zero-size rectangle at the decor view's centre; before the first
        // layout its width and height are 0, so the origin falls at the top-left corner.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeClipRevealAnimation(decorView,
                decorView.getWidth() / 2, decorView.getHeight() / 2, 0, 0);
        ActivityCompat.startActivity(activity, new Intent(activity, activityClass), options.toBundle());
    }

    public static void showSnakeBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
