// Stand-in for com.unity3d.services.core.webview.WebView (Unity Ads SDK internals, an AAR).
package com.unity3d.services.core.webview;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class WebView {
    public static void OooO00o(com.unity3d.services.core.webview.WebView p0, String p1, android.webkit.ValueCallback p2) { }
}
