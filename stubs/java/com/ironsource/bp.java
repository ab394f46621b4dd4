// Stand-in for com.ironsource.bp (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class bp {
    public static void OooO0O0(com.ironsource.bp p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
}
