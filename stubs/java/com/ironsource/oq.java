// Stand-in for com.ironsource.oq (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class oq {
    public static void OooO0OO(android.content.Context context, com.ironsource.hq hq, com.ironsource.iq iq, android.content.Context appContext) { }
    public static void OooO0o0(com.ironsource.dq p0) { }
    public static void OooO0O0(com.ironsource.jq p0) { }
}
