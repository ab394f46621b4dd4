// Stand-in for com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface NativeAdSmashListener {
}
