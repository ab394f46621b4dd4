// Stand-in for com.ironsource.a0 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public interface a0 {
    default com.ironsource.x a(com.ironsource.y value) { return null; }
}
