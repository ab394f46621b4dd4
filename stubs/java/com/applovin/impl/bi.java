// Stand-in for com.applovin.impl.bi (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class bi {
    public static class b {
        public static com.applovin.impl.zh OooO00o(com.applovin.impl.n8 p0) { return null; }
    }
}
