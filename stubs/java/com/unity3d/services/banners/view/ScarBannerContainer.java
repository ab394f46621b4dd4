// Stand-in for com.unity3d.services.banners.view.ScarBannerContainer (Unity Ads SDK internals, an AAR).
package com.unity3d.services.banners.view;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ScarBannerContainer {
    public static void OooO00o(com.unity3d.services.banners.view.ScarBannerContainer p0) { }
}
