/*
 * Touch listener that dismisses a popup through PopupHelper when the finger lifts. The target and
 * anchor are held weakly: once either is collected, the dismiss is skipped, but every event is
 * still passed to the listener that ViewClickWrapper built from the anchor.
 */
package com.dorlalio;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

// Calls the popup helper on ACTION_UP and forwards the touch to the delegate listener.
public final class DismissOnTouchListener implements View.OnTouchListener {
    public final PopupOwner owner;
    public final WeakReference anchorRef;
    public final WeakReference targetRef;
    public final View.OnTouchListener delegate;
    public final boolean consumesTouch;

    public DismissOnTouchListener(PopupOwner owner, View target, View anchor) {
        this.owner = owner;
        this.anchorRef = new WeakReference(anchor);
        this.targetRef = new WeakReference(target);
        this.delegate = ViewClickWrapper.wrap(anchor);
        this.consumesTouch = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Preconditions2.checkNotNullParameter(view, "view");
        Preconditions2.checkNotNullParameter(event, "motionEvent");
        View popup = (View) this.targetRef.get();
        View anchor = (View) this.anchorRef.get();
        // Action 1 is MotionEvent.ACTION_UP. The dismiss runs only if both referenced views are
        // still alive.
        if (popup != null && anchor != null && event.getAction() == 1) {
            PopupHelper.dismiss(this.owner, popup, anchor);
        }

        View.OnTouchListener next = this.delegate;
        // With no delegate the method returns false, so the touch is not consumed. consumesTouch
        // is not read here.
        boolean delegated = next != null && next.onTouch(view, event);
        return delegated;
    }
}
