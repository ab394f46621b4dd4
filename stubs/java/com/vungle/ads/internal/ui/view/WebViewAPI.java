// Stand-in for com.vungle.ads.internal.ui.view.WebViewAPI (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.ui.view;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class WebViewAPI {
    public static class MraidDelegate {
    }
}
