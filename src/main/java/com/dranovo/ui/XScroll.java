/*
 * A horizontal scroll view that claims any drag once the finger strays 60px from where it went
 * down. It always reports itself scrollable on both axes.
 */
package com.dranovo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public final class XScroll extends HorizontalScrollView {

    private int downX;
    private int downY;

    public XScroll(Context context) {
        super(context);
    }

    public XScroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public XScroll(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Always true, so any caller asking about either direction sees this view as scrollable,
        // even at an edge.
        return true;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Coordinates are truncated to int. DOWN then also falls through to super, so the base
            // class sees it.
            downX = (int) ev.getX();
            downY = (int) ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Take over the gesture once the finger has moved 60px on either axis.
            float dx = Math.abs(ev.getX() - downX);
            float dy = Math.abs(ev.getY() - downY);
            // Example: down at (100,200) and a move to (130,265) give dx 30 and dy 65, so the
            // gesture is intercepted.
            if (dx >= 60.0f || dy >= 60.0f) {
                return true;
            }
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Errors from the base implementation are treated as "not intercepted".
            e.printStackTrace();
            return false;
        }
    }
}
