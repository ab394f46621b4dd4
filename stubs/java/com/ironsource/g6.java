// Stand-in for com.ironsource.g6 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public interface g6 {
    default com.ironsource.e6 a_5(boolean value) { return null; }
}
