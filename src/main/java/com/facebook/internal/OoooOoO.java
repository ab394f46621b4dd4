/*
 * Touch listener whose behavior depends on the kind passed in. Kind 0 requests focus for a view
 * that lacks it, kind 1 consumes every touch, kind 2 returns b.OooO0O0's result, and any higher
 * kind returns v9.OooO0O0's result.
 */
package com.facebook.internal;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b;
import com.applovin.impl.v9;
import com.dorlalio.Dashboard;

public final class OoooOoO implements View.OnTouchListener {
    public final int OooO0oO;

    public OoooOoO(int kind) {
        this.OooO0oO = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (OooO0oO) {
            case 0:
                // Returns false either way, so the touch still reaches the view's own handling.
                if (!view.hasFocus()) {
                    view.requestFocus();
                    return false;
                }
                return false;
            case 1:
                // Reading the field makes sure Dashboard is loaded; the touch is consumed
                Handler handler = Dashboard.handler;
                return true;
            case 2:
                return b.OooO0O0(view, event);
            default:
                return v9.OooO0O0(view, event);
        }
    }
}
