// Stand-in for com.ironsource.environment.thread.IronSourceThreadManager (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.environment.thread;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class IronSourceThreadManager {
    public static void OooO0O0(java.util.concurrent.CountDownLatch p0) { }
    public static void OooO00o(Runnable p0, java.util.concurrent.CountDownLatch p1) { }
}
