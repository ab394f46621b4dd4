/*
 * Turns a fling into wheel motion. onFling resets the wheel's scroll offset and starts its
 * Scroller flinging vertically from 0 with the negated y velocity, within y limits of plus or
 * minus 0x7FFFFFFF. It then sends handler message 0. onScroll consumes scrolls without moving the
 * wheel.
 */
package com.dorlalio;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelScroller owner;

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        WheelScroller wheel = this.owner;
        wheel.scrollOffset = 0;
        wheel.scroller.fling(0, 0, 0, (int) (-velocityY), 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
        Handler handler = wheel.handler;
        // Pending messages 0 and 1 are cleared first, so only the new message 0 is queued for this
        // fling.
        handler.removeMessages(0);
        handler.removeMessages(1);
        wheel.handler.sendEmptyMessage(0);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    public FlingGestureListener(WheelScroller wheel) {
        this.owner = wheel;
    }
}
