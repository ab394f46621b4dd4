// Stand-in for com.applovin.impl.o2 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class o2 {
    public interface a {
        default com.applovin.impl.o2 a(android.os.Bundle bundle) { return null; }
    }
}
