// Stand-in for com.ironsource.i9 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class i9 {
    public static Object d() { return null; }
}
