// Stand-in for com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
