/*
 * Handles the edge swipe for the wrapper around the window content. A down press inside the edge
 * band arms a drag. The next move is intercepted, so this layout receives the rest of the gesture
 * in onTouchEvent. On release, the screen finishes if the finger has moved right by more than a
 * third of the width.
 */
package com.base.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a screen's window content; while the gesture is enabled, a drag from the left edge over a
 * third of the width closes the screen.
 */
public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private final int edgeSize;
    private boolean enableGesture = true;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        // The band is twice the system edge slop, in pixels; a 12 px slop gives a 24 px band.
        this.edgeSize = ViewConfiguration.get(activity).getScaledEdgeSlop() * 2;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * Moves the decor view's content into this layout.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content is removed from the decor before it is added here, because a view can have
        // only one parent.
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Decided once per gesture, on the down event. Touches that start further in are left
            // to the content.
            dragging = downX <= edgeSize;
        }
        return dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableGesture || !dragging) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragging = false;
            // On a layout 1080 px wide, the finger must end more than 360 px to the right of where
            // it went down. A shorter drag just ends the gesture.
            if (ev.getX() - downX > getWidth() / 3f) {
                activity.finish();
            }
        }
        // Consumes every event of an armed drag, so the content under it receives none of them
        // until the release.
        return true;
    }
}
