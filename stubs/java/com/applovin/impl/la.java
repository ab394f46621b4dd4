// Stand-in for com.applovin.impl.la (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class la {
    public static void OooO0O0(com.applovin.impl.la la, com.applovin.impl.ka ka, Object value, java.util.List list) { }
}
