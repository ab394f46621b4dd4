// Stand-in for com.ironsource.pq (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class pq {
    public static void OooO0Oo(com.ironsource.cr p0) { }
    public static void OooO0o0(com.ironsource.hq p0) { }
    public static void OooO0oO(com.ironsource.mediationsdk.logger.IronSourceError p0) { }
}
