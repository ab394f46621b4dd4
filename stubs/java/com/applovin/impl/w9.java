// Stand-in for com.applovin.impl.w9 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class w9 {
    public static void OooOO0O(com.applovin.impl.w9 p0) { }
    public static void OooO(com.applovin.impl.w9 p0) { }
    public static void OooO0oo(com.applovin.impl.w9 p0) { }
    public static void OooOO0(com.applovin.impl.w9 p0) { }
}
