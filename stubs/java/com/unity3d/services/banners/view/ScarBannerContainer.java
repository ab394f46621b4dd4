// Stand-in for com.unity3d.services.banners.view.ScarBannerContainer (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void OooO00o(com.unity3d.services.banners.view.ScarBannerContainer p0) { }
}
