// Stand-in for com.ironsource.environment.thread.IronSourceThreadManager (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void OooO0O0(java.util.concurrent.CountDownLatch p0) { }
    public static void OooO00o(Runnable p0, java.util.concurrent.CountDownLatch p1) { }
}
