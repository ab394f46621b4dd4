// Stand-in for com.applovin.impl.s0 (AppLovin SDK internals, an AAR).
package com.applovin.impl;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class s0 {
    public static class a {
    }
}
