// Stand-in for com.applovin.impl.a5 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class a5 {
    public static com.applovin.impl.o2 OooO00o(android.os.Bundle p0) { return null; }
}
