/*
 * Attach listener that runs ViewCompat.OooOoO0 on a view the first time it is attached. It
 * unregisters itself before making that call, so later attaches do not trigger it again, and
 * detach events are ignored.
 */
package com.dorlalio;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class OneShotAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.OooOoO0(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
