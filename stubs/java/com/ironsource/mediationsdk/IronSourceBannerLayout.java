// Stand-in for com.ironsource.mediationsdk.IronSourceBannerLayout (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout an ironSource banner shows in; it stays empty here. */
public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
