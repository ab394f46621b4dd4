// Stand-in for com.applovin.impl.mediation.d (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation;

public class d {
    public static class b {
    }
}
