// Stand-in for com.ironsource.a0 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface a0 {
    default com.ironsource.x a(com.ironsource.y value) { return null; }
}
