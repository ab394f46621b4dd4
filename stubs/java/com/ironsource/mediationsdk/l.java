// Stand-in for com.ironsource.mediationsdk.l (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk;

public class l {
    public static void OooO00o(com.ironsource.mediationsdk.IronSourceBannerLayout p0, android.view.View p1, com.ironsource.mediationsdk.ISBannerSize p2, android.content.Context p3, android.widget.FrameLayout.LayoutParams p4, com.ironsource.v7 p5) { }
}
