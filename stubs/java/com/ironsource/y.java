// Stand-in for com.ironsource.y (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class y {
}
