// Stand-in for com.applovin.impl.adview.b (AppLovin SDK internals, an AAR).
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class b {
    /** An ad view's touch: no ad is shown, so it is not consumed. */
    public static boolean OooO0O0(View view, MotionEvent event) {
        return false;
    }
}
