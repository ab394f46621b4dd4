// Stand-in for com.ironsource.sc (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public interface sc {
    default com.ironsource.rc a(boolean value) { return null; }
}
