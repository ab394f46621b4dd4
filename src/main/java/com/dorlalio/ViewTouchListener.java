/*
 * Handles touches in one of two ways picked by mode. Mode 0 dismisses the activity's notification
 * dialog on any touch. Every other mode passes events to a GestureDetector only while the view is
 * checked.
 */
package com.dorlalio;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public ViewTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                ((PlayingActivity) target).notificationDialog.dismiss();
                // Returning false doesn't consume the touch, so the view still gets it.
                return false;
            default:
                // The view must implement Checkable, or the cast throws ClassCastException.
                return ((Checkable) view).isChecked() ? ((GestureDetector) target).onTouchEvent(event) : false;
        }
    }
}
