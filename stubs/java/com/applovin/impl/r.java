// Stand-in for com.applovin.impl.r (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl;

public class r {
    public interface b {
        void a(android.app.Activity activity);
    }
}
