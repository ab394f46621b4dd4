/*
 * Starts wheel scrolls: fling restarts the Scroller, resets the handler's pending messages and
 * tells the WheelView in taskHolder.target and its listeners that scrolling began.
 */
package com.dorlalio;

import android.content.Context;
import android.view.GestureDetector;
import android.widget.Scroller;

import java.util.Iterator;

import com.facebook.internal.OoooO0O;
import wheel.widget.WheelView;

public final class WheelScroller {
    public OoooO0O handler;
    public Scroller scroller;
    public MessagingTaskHolder taskHolder;
    public boolean scrolling;
    public Context context;
    public GestureDetector gestureDetector;
    public float lastTouchedY;
    public int lastScrollY;

    public final void notifyScrollListeners() {
        // While scrolling is set this returns at once, so listeners hear onScrollingStarted once
        // per scroll.
        if (scrolling)
            return;
        scrolling = true;
        ((WheelView)taskHolder.target).scrolling = true;
        Iterator iterator = ((WheelView)taskHolder.target).scrollingListeners.iterator();
        do {
            if (!iterator.hasNext())
                break;
            AlphaListener listener = (AlphaListener) iterator.next();
            listener.onScrollingStarted();
        } while (true);
    }

    public final void fling(int distance, int time) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        int duration;
        // A time of 0 falls back to 400 ms, so fling(120, 0) scrolls 120 px from y 0 over 400 ms.
        if (time == 0) {
            duration = 400;
        } else {
            duration = time;
        }
        scroller.startScroll(0, 0, 0, distance, duration);
        // Both message types are cleared before one message 0 is queued, so repeated flings leave
        // one pending.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        notifyScrollListeners();
    }
}
