/*
 * Binding adapters that let layouts set an image from a resource id and show or hide message and
 * time text depending on whether a value is present.
 */
package org.sytenia.talkroom.ui.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import javax.inject.Inject;

public class BaseBindingAdapter {

    @Inject
    public BaseBindingAdapter() {

    }

    /**
     * Despite the attribute name, the value is a drawable resource id; null leaves the current
     * image as it is.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, Integer resource) {
        if (resource == null) return;
        imageView.setImageResource(resource);
    }

    @BindingAdapter("message")
    public static void setMessage(AppCompatTextView tvMessage, String message) {
        // Null and empty messages both hide the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
    }

    @BindingAdapter("messageTime")
    public static void setMessageTime(AppCompatTextView tvTime, String messageTime) {
        // Unlike setMessage, only null hides the time; an empty string keeps the view visible with
        // blank text.
        if (messageTime == null) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(messageTime);
        }
    }

}
