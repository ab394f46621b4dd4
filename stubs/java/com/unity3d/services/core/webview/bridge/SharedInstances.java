// Stand-in for com.unity3d.services.core.webview.bridge.SharedInstances (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void OooO00o(com.unity3d.services.core.webview.bridge.Invocation p0) { }
}
