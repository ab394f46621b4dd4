// Stand-in for com.ironsource.mediationsdk.p (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.mediationsdk;

public class p {
    public interface c {
        default Object a_6() { return null; }
    }
}
