/*
 * Detects a drag towards the next page that ends while the last page is shown, and tells a
 * listener. The press position is recorded in both onInterceptTouchEvent and onTouchEvent, because
 * a DOWN event can reach the pager through either path. On UP, onTouchEvent compares the recorded
 * x with the release x.
 */
package org.sytenia.talkroom.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a drag towards the next page made while on the last page.
 */
public class CustomViewPager extends ViewPager {

    private final int touchSlop;
    private float downX;
    private OnSwipeOutListener onSwipeOutListener;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Moves shorter than the system touch slop do not count as a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeOutListener(OnSwipeOutListener onSwipeOutListener) {
        this.onSwipeOutListener = onSwipeOutListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Example: with a slop of 16 px, a press at x = 300 released at x = 250 travels 50 px
            // to the left and fires on the last page. A release to the right gives a negative
            // distance and never fires.
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && onSwipeOutListener != null
                && getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1
                && downX - event.getX() > touchSlop) {
            onSwipeOutListener.onSwipeOutAtEnd();
        }
        // The superclass still gets every event, so paging works as it normally would.
        return super.onTouchEvent(event);
    }

    public interface OnSwipeOutListener {
        void onSwipeOutAtEnd();
    }
}
