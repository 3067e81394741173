/*
 * Draws a row of dot views that tracks a ViewPager's selected page. The constructor reads sizes,
 * drawables and animators from the CircleIndicator styleable once. setViewPager rebuilds the dots
 * from the adapter's count and registers a page listener, and select then swaps backgrounds and
 * plays animations on the old and new dots. selectedPosition is the state that the listener and
 * setViewPager share.
 */
package org.sytenia.talkroom.customviews;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.sytenia.talkroom.R;

/**
 * One dot per ViewPager page; the current page's dot uses ci_drawable, the others
 * ci_drawable_unselected. With ci_isAnimator the dots animate with ci_animator when selected and
 * ci_animator_reverse (by default ci_animator played backwards) when deselected.
 */
public class CircleIndicator extends LinearLayout {

    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int indicatorMargin;
    private final int animatorResId;
    private final int animatorReverseResId;
    private final int drawableResId;
    private final int drawableUnselectedResId;
    private final boolean isAnimator;
    /**
     * -1 means no dot is selected yet, so select skips the deselect step; setViewPager resets it
     * to -1 whenever it rebuilds the dots.
     */
    private int selectedPosition = -1;
    /**
     * A single listener instance lets setViewPager remove it before adding it, so setting the same
     * pager again leaves only one registration.
     */
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        // Example: at a density of 2.0, the default is 10 px for the width, height and margin.
        int defaultSize = Math.round(5 * getResources().getDisplayMetrics().density);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_width, defaultSize);
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_height, defaultSize);
        indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.CircleIndicator_ci_margin, defaultSize);
        animatorResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator, R.animator.scale_with_alpha);
        // 0 means no reverse animator, and select then plays ci_animator backwards.
        animatorReverseResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_animator_reverse, 0);
        drawableResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable, R.drawable.indicator_circle_selected);
        drawableUnselectedResId = typedArray.getResourceId(R.styleable.CircleIndicator_ci_drawable_unselected,
                R.drawable.indicator_circle_unselected);
        isAnimator = typedArray.getBoolean(R.styleable.CircleIndicator_ci_isAnimator, false);
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Call after the pager has its adapter; the dots follow its page changes from then on.
     */
    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        selectedPosition = -1;
        // A pager without an adapter gets no dots, and select then returns at once because
        // position 0 is not below a child count of 0.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(drawableUnselectedResId);
            LayoutParams layoutParams = new LayoutParams(indicatorWidth, indicatorHeight);
            // With margins on both sides, neighbouring dots are twice indicatorMargin apart.
            layoutParams.leftMargin = indicatorMargin;
            layoutParams.rightMargin = indicatorMargin;
            addView(dot, layoutParams);
        }
        // Marks the current page now, because the listener only hears later page changes.
        select(viewPager.getCurrentItem());
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void select(int position) {
        // Repeated selections and positions past the last dot are ignored.
        if (position == selectedPosition || position >= getChildCount()) {
            return;
        }
        // Skipped on the first selection, when no dot is marked yet.
        if (selectedPosition >= 0) {
            View previous = getChildAt(selectedPosition);
            previous.setBackgroundResource(drawableUnselectedResId);
            if (isAnimator) {
                // A fresh animator is inflated each time, so the deselect and select animations
                // can run at the same time on different dots.
                Animator animator = AnimatorInflater.loadAnimator(getContext(),
                        animatorReverseResId != 0 ? animatorReverseResId : animatorResId);
                if (animatorReverseResId == 0) {
                    // The interpolator maps t to 1 - t, so the animator runs from end to start;
                    // for example, at t = 0.25 it is at 75% of its course.
                    animator.setInterpolator(input -> 1f - input);
                }
                animate(animator, previous);
            }
        }
        View current = getChildAt(position);
        current.setBackgroundResource(drawableResId);
        if (isAnimator) {
            animate(AnimatorInflater.loadAnimator(getContext(), animatorResId), current);
        }
        // Updated last, so the deselect step above still sees the old position.
        selectedPosition = position;
    }

    /**
     * setTarget points the animator's property changes at this dot before the animation starts.
     */
    private static void animate(Animator animator, View target) {
        animator.setTarget(target);
        animator.start();
    }
}
