// Stand-in for com.applovin.impl.v9 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class v9 {
    /** An ad view's touch: no ad is shown, so it is not consumed. */
    public static boolean OooO0O0(View view, MotionEvent event) {
        return false;
    }
}
