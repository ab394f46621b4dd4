// Stand-in for com.ironsource.mediationsdk.ISBannerSize (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
