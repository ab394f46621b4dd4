// Stand-in for com.vungle.ads.BaseFullscreenAd (Vungle SDK internals, an AAR).
package com.vungle.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BaseFullscreenAd {
}
