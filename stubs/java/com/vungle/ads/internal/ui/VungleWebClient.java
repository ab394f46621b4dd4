// Stand-in for com.vungle.ads.internal.ui.VungleWebClient (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void OooO0O0(com.vungle.ads.internal.ui.VungleWebClient p0, android.webkit.WebView p1) { }
    public static void OooO00o(com.vungle.ads.internal.ui.view.WebViewAPI.MraidDelegate p0, String p1, Object p2, android.os.Handler p3, com.vungle.ads.internal.ui.VungleWebClient p4, android.webkit.WebView p5) { }
}
