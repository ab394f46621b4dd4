// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK, an AAR).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The view a native MAX ad is rendered into; it stays empty here. */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }

    /** Binds an ad's assets to a view: there are none. */
    public static void OooO00o(MaxNativeAd ad, View view) {
    }

    /** Recycles the view: nothing to recycle. */
    public static void OooO0O0(MaxNativeAdView view) {
    }
}
