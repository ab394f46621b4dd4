// Stand-in for com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
