// Stand-in for com.unity3d.services.ads.gmascar.models.BiddingSignals (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
