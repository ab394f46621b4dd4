// Stand-in for com.ironsource.mediationsdk.ISBannerSize (ironSource LevelPlay SDK, an AAR).
package com.ironsource.mediationsdk;

/** A banner size. */
public class ISBannerSize {
}
