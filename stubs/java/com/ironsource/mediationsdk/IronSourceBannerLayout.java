// Stand-in for com.ironsource.mediationsdk.IronSourceBannerLayout (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
}
