// Stand-in for com.applovin.impl.j2 (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class j2 {
    public interface c {
        default void a(android.view.Display display) { }
    }
}
