/*
 * Forwards a view click to one of two static d0 calls, passing the clicked view along with the
 * target.
 */
package com.dorlalio;

import android.view.View;

import com.applovin.impl.d0;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final d0 target;

    public ClickHandler(d0 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 selects OooO00o, and every other value goes to OooO0O0.
        switch (action) {
            case 0:
                d0.OooO00o(target, view);
                break;
            default:
                d0.OooO0O0(target, view);
                break;
        }
    }
}
