// Stand-in for com.ironsource.i9 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class i9 {
    private static final i9 INSTANCE = new i9();

    public static i9 d() { return INSTANCE; }

    /** Reports a throwable to the SDK's logger: dropped. */
    public void a(Throwable throwable) { }
}
