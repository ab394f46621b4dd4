// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, an AAR).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The AdMob banner view; see BaseAdView (no ad ever fills). */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
