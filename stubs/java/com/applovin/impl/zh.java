// Stand-in for com.applovin.impl.zh (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class zh {
    public interface a {
        default com.applovin.impl.zh a() { return null; }
    }
}
