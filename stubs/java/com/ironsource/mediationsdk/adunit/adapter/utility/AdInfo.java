// Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
