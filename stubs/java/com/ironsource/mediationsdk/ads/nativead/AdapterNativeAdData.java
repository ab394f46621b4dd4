// Stand-in for com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk.ads.nativead;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AdapterNativeAdData {
}
