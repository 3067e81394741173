package org.sytenia.talkroom.utils;

import android.content.Context;

import org.sytenia.talkroom.R;

/**
 * Shows a message with one button as soon as it is constructed.
 */
public class AlertDialog {

    public AlertDialog(Context context, String message, String buttonText, OnButtonClickListener listener) {
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> listener.onButtonClick(which))
                .show();
    }

    public interface OnButtonClickListener {
        /**
         * @param button the DialogInterface button constant that was pressed.
         */
        void onButtonClick(int button);
    }
}
