// Stand-in for com.vungle.ads.internal.ui.view.WebViewAPI (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.ui.view;

public class WebViewAPI {
    public static class MraidDelegate {
    }
}
