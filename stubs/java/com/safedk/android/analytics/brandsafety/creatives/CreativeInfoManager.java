// Stand-in for com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager (SafeDK, not a public artifact).
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** SafeDK's web-view resource reports: dropped, and responses pass through unchanged. */
public final class CreativeInfoManager {
    private CreativeInfoManager() {
    }

    public static void onResourceLoaded(String sdk, WebView webView, String url) {
    }

    public static WebResourceResponse onWebViewResponse(String sdk, WebView webView, String url, WebResourceResponse response) {
        return response;
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView webView, WebResourceRequest request,
            WebResourceResponse response) {
        return response;
    }
}
