// Stand-in for com.unity3d.services.store.core.api.Store (Unity Ads SDK internals, an AAR).
package com.unity3d.services.store.core.api;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class Store {
    public static void OooO00o(Integer p0, String p1) { }
}
