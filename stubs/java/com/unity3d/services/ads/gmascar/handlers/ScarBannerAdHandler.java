// Stand-in for com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
