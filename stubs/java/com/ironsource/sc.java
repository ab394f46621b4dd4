// Stand-in for com.ironsource.sc (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface sc {
    default com.ironsource.rc a(boolean value) { return null; }
}
