// Stand-in for com.ironsource.mediationsdk.p (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.mediationsdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class p {
    public interface c {
        default Object a_6() { return null; }
    }
}
