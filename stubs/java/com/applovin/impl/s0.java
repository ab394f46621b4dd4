// Stand-in for com.applovin.impl.s0 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class s0 {
    public static class a {
    }
}
