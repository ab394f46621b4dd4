// Stand-in for com.unity3d.services.store.core.api.Store (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void OooO00o(Integer p0, String p1) { }
}
