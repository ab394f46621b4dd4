// Stand-in for com.ironsource.mediationsdk.l (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class l {
    public static void OooO00o(com.ironsource.mediationsdk.IronSourceBannerLayout p0, android.view.View p1, com.ironsource.mediationsdk.ISBannerSize p2, android.content.Context p3, android.widget.FrameLayout.LayoutParams p4, com.ironsource.v7 p5) { }
}
