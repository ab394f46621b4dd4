/*
 * Bridges the framework's unhandled-key callback to a stored AndroidX compat listener. The
 * returned boolean comes from the compat object alone, because neither the view nor the key event
 * is passed on.
 */
package com.dorlalio;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat compat;

    public UnhandledKeyListener(ViewCompat.OnUnhandledKeyEventListenerCompat compat) {
        this.compat = compat;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        return this.compat.OooO00o();
    }
}
