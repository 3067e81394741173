/*
 * Moves the draggable view with the finger. ACTION_DOWN records where the finger and the view
 * started, each ACTION_MOVE adds the finger's offset to that start, and moveTo clamps the result
 * inside the container. isDragging is shared between the move and up steps and decides whether the
 * gesture was a drag or a click.
 */
package org.sytenia.talkroom.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Lets a view be dragged inside its parent container; a touch that does not move past the touch
 * slop counts as a click. The touch listener consumes every event, so a tap calls only the
 * callback given here.
 */
public class FrameLayoutDraggable implements View.OnTouchListener {

    private final FrameLayout container;
    private final FrameLayout draggable;
    private final OnDraggableClickListener onDraggableClickListener;
    private final int touchSlop;
    /**
     * Raw coordinates are screen-based, so they stay steady while the view moves under the finger;
     * view-relative ones would shift with every move.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean isDragging;

    @SuppressLint("ClickableViewAccessibility")
    public FrameLayoutDraggable(FrameLayout container, FrameLayout draggable, OnDraggableClickListener onDraggableClickListener) {
        this.container = container;
        this.draggable = draggable;
        this.onDraggableClickListener = onDraggableClickListener;
        touchSlop = ViewConfiguration.get(draggable.getContext()).getScaledTouchSlop();
        draggable.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = draggable.getX();
                downY = draggable.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once past the slop the flag stays true for the rest of the gesture, even if the
                // finger comes back near its start. Example: slop 8, offset (6, 6) gives about
                // 8.49, so dragging starts.
                isDragging |= Math.hypot(dx, dy) > touchSlop;
                if (isDragging) {
                    moveTo(downX + dx, downY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never crossed the slop counts as a click.
                if (!isDragging) {
                    onDraggableClickListener.onClick();
                }
                break;
        }
        return true;
    }

    /**
     * Keeps the view inside the container once the container has its new size (after rotation).
     */
    public void refresh() {
        // The listener removes itself on its first call, so each refresh clamps once, after the
        // new layout.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                moveTo(draggable.getX(), draggable.getY());
            }
        });
        container.requestLayout();
    }

    private void moveTo(float x, float y) {
        // Example: container 1080 wide, view 300 wide gives max 780, so x 900 becomes 780 and x
        // -20 becomes 0.
        draggable.setX(clamp(x, container.getWidth() - draggable.getWidth()));
        draggable.setY(clamp(y, container.getHeight() - draggable.getHeight()));
    }

    private static float clamp(float value, int max) {
        // If the view is larger than the container, max is negative and the result is 0.
        return Math.max(0, Math.min(value, max));
    }

    public interface OnDraggableClickListener {
        void onClick();
    }
}
