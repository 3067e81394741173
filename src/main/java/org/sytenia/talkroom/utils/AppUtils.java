package org.sytenia.talkroom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Patterns;

import androidx.annotation.ArrayRes;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Resource ids of the drawables listed in a typed array; a non-resource item gives 0.
     */
    public static int[] getDrawables(Context context, @ArrayRes int arrayResId) {
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayResId);
        int[] drawables = new int[typedArray.length()];
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return drawables;
    }

    /**
     * Offers the url as plain text to any app that can send it.
     */
    public static void shareLink(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
