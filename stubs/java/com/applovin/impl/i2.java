// Stand-in for com.applovin.impl.i2 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class i2 {
    public interface d {
        default void a(android.view.View view) { }
    }
}
