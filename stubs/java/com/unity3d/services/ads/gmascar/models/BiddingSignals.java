// Stand-in for com.unity3d.services.ads.gmascar.models.BiddingSignals (Unity Ads SDK internals, an AAR).
package com.unity3d.services.ads.gmascar.models;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BiddingSignals {
}
