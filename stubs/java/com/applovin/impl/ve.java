// Stand-in for com.applovin.impl.ve (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class ve {
    public interface a {
        default void a(String value) { }
    }
}
