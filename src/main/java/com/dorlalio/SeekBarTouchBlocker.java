package com.dorlalio;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch, so the offer, mini-game, knock-out and VIP progress
 * bars and the tutorial pager can't be dragged by hand; kind only tells the screens' listeners
 * apart.
 */
public final class SeekBarTouchBlocker implements View.OnTouchListener {
    public final int kind;

    public SeekBarTouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
