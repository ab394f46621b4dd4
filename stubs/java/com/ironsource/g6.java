// Stand-in for com.ironsource.g6 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface g6 {
    default com.ironsource.e6 a_5(boolean value) { return null; }
}
