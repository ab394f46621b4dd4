// Stand-in for com.ironsource.sdk.utils.Logger (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.sdk.utils;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class Logger {
    public static void i(String p0, String p1) { }
}
