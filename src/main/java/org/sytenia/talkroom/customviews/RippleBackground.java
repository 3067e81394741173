/*
 * Draws concentric circles in the middle of a RelativeLayout that pulse outward one after another.
 * The constructor reads the styled attributes and adds rippleAmount hidden RippleView children
 * that all share one Paint and one LayoutParams. Each child gets three endlessly repeating
 * animators, for scaleX, scaleY and alpha, staggered by start delay and collected into one
 * AnimatorSet. startRippleAnimation shows the circles and starts the set; stopRippleAnimation ends
 * it and hides them again. isAnimationRunning lets each call act only when the state really
 * changes, so repeated starts or repeated stops do nothing.
 */
package org.sytenia.talkroom.customviews;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.sytenia.talkroom.R;

/**
 * rb_rippleAmount circles of rb_radius in the centre, each growing to rb_scale times its size
 * while fading out, one after another, for as long as the animation runs. rb_type fillRipple
 * (0) fills them, strokeRipple (1) draws their outline with rb_strokeWidth.
 */
public class RippleBackground extends RelativeLayout {

    private static final int TYPE_FILL_RIPPLE = 0;
    private final ArrayList<View> rippleViews = new ArrayList<>();
    private final AnimatorSet animatorSet = new AnimatorSet();
    private boolean isAnimationRunning;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
        int color = typedArray.getColor(R.styleable.RippleBackground_rb_color, ContextCompat.getColor(context, R.color.rippelColor));
        float strokeWidth = typedArray.getDimension(R.styleable.RippleBackground_rb_strokeWidth,
                getResources().getDimension(R.dimen.rippleStrokeWidth));
        float radius = typedArray.getDimension(R.styleable.RippleBackground_rb_radius, getResources().getDimension(R.dimen.rippleRadius));
        int duration = typedArray.getInt(R.styleable.RippleBackground_rb_duration, 3000);
        int rippleAmount = typedArray.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
        float scale = typedArray.getFloat(R.styleable.RippleBackground_rb_scale, 6f);
        int type = typedArray.getInt(R.styleable.RippleBackground_rb_type, TYPE_FILL_RIPPLE);
        // The typed array is recycled only after the last attribute is read, and no value may be
        // read from it afterwards.
        typedArray.recycle();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Any type other than 0, not only 1, switches to an outline; a filled paint keeps Paint's
        // default stroke width of 0.
        if (type != TYPE_FILL_RIPPLE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }
        // The view is as large as the circle's diameter: radius 32.4px gives round(64.8) = 65px.
        int size = Math.round(2 * radius);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.addRule(CENTER_IN_PARENT, TRUE);
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < rippleAmount; i++) {
            View rippleView = new RippleView(context, paint);
            // Hidden so the circles show only while the animation runs.
            rippleView.setVisibility(INVISIBLE);
            addView(rippleView, layoutParams);
            rippleViews.add(rippleView);
            // Spreads the starts evenly over one cycle and computes them in long: duration 3000
            // with 6 ripples gives 0, 500, 1000, 1500, 2000 and 2500 ms. With rippleAmount 0 the
            // loop never runs, so nothing is divided by zero.
            long startDelay = (long) i * duration / rippleAmount;
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleX", 1f, scale), startDelay, duration));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "scaleY", 1f, scale), startDelay, duration));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "alpha", 1f, 0f), startDelay, duration));
        }
        // An interpolator set on the AnimatorSet is applied to every child, so each cycle speeds
        // up and then slows down.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static Animator repeating(ObjectAnimator animator, long startDelay, int duration) {
        // RESTART jumps back to scale 1 and alpha 1 at each cycle instead of shrinking back. The
        // start delay applies only before the first cycle, so with equal durations the stagger
        // between circles stays fixed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    public void startRippleAnimation() {
        if (!isAnimationRunning) {
            for (View rippleView : rippleViews) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            isAnimationRunning = true;
        }
    }

    public void stopRippleAnimation() {
        if (isAnimationRunning) {
            // The circles are hidden right after ending, so whatever scale and alpha end() leaves
            // are never seen.
            animatorSet.end();
            for (View rippleView : rippleViews) {
                rippleView.setVisibility(INVISIBLE);
            }
            isAnimationRunning = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return isAnimationRunning;
    }

    private static class RippleView extends View {

        private final Paint paint;

        RippleView(Context context, Paint paint) {
            super(context);
            this.paint = paint;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Half the stroke stays inside the view, so an outline is not cut off.
            float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth() / 2;
            // Growth comes from the view's scale properties, so the drawing never changes: size 65
            // with stroke 4 gives radius 32.5 - 2 = 30.5, and a fill paint with stroke width 0
            // gives 32.5.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
