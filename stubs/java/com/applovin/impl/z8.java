// Stand-in for com.applovin.impl.z8 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class z8 {
    public long a(long p0) { return 0L; }
}
