// Stand-in for com.applovin.impl.vm (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class vm {
    public static void OooO0O0(com.applovin.impl.vm p0) { }
}
