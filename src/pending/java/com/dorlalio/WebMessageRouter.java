/*
 * Listener for messages that page JavaScript posts through androidx.webkit. It forwards each
 * message unchanged to the bridge, together with its web view, source origin, main-frame flag and
 * reply proxy. Action 0 routes to onHandleInvocation and any other action to onHandleCallback; the
 * code is fixed at construction.
 */
package com.dorlalio;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

public final class WebMessageRouter implements WebViewCompat.WebMessageListener {
    public final int action;
    public final WebViewBridgeInterface bridge;

    public WebMessageRouter(WebViewBridgeInterface webViewBridgeInterface, int i) {
        this.action = i;
        this.bridge = webViewBridgeInterface;
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        switch (this.action) {
            case 0:
                this.bridge.onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                break;
            default:
                this.bridge.onHandleCallback(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                break;
        }
    }
}
