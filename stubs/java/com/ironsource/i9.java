// Stand-in for com.ironsource.i9 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class i9 {
    public static i9 d() { return new i9(); }
    public void a(Throwable error) { }
}
