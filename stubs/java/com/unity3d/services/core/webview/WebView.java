// Stand-in for com.unity3d.services.core.webview.WebView (Unity Ads SDK internals, an AAR): only the members the project calls; they do nothing.
package com.unity3d.services.core.webview;

public class WebView {
    public static void OooO00o(com.unity3d.services.core.webview.WebView p0, String p1, android.webkit.ValueCallback p2) { }
}
