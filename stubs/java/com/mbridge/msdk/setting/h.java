// Stand-in for com.mbridge.msdk.setting.h (Mintegral SDK internals, an AAR).
package com.mbridge.msdk.setting;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class h {
    public com.mbridge.msdk.setting.g d(Object p0) { return null; }
}
