// Stand-in for com.ironsource.x (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class x {
    public static void OooO00o(com.ironsource.x p0, com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType p1, int p2, String p3) { }
}
