// Stand-in for com.applovin.impl.mediation.ads.a (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
