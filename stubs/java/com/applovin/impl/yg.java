// Stand-in for com.applovin.impl.yg (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class yg {
    public interface a {
        default void a(com.applovin.impl.yg value) { }
    }
}
