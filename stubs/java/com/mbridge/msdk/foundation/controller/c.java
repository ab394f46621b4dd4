// Stand-in for com.mbridge.msdk.foundation.controller.c (Mintegral SDK internals, an AAR).
package com.mbridge.msdk.foundation.controller;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class c {
    private static final c INSTANCE = new c();

    public static c n() { return INSTANCE; }

    /** The SDK's app id: the SDK is never set up here. */
    public String b() { return null; }
}
