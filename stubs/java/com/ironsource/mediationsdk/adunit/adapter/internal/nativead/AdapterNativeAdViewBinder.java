// Stand-in for com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AdapterNativeAdViewBinder {
}
