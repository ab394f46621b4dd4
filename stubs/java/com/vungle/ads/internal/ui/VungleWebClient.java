// Stand-in for com.vungle.ads.internal.ui.VungleWebClient (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.ui;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class VungleWebClient {
    public static void OooO0O0(com.vungle.ads.internal.ui.VungleWebClient p0, android.webkit.WebView p1) { }
    public static void OooO00o(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate p0, String p1, Object p2, android.os.Handler p3, com.vungle.ads.internal.ui.VungleWebClient p4, android.webkit.WebView p5) { }
}
