// Stand-in for com.ironsource.sdk.utils.Logger (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.sdk.utils;

public class Logger {
    public static void i(String p0, String p1) { }
}
