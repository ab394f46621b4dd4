// Stand-in for com.unity3d.services.ads.adunit.AdUnitActivity (Unity Ads SDK, an AAR).
package com.unity3d.services.ads.adunit;

/** The activity Unity shows full-screen ads in; never started here. */
public class AdUnitActivity extends android.app.Activity {
}
