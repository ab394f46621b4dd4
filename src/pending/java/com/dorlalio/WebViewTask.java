/*
 * Runnable that performs one of four actions on a captured WebView when it runs, so the choice can
 * be queued as a task.
 */
package com.dorlalio;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewTask implements Runnable {
    public final int action;
    public final WebView webView;

    public WebViewTask(WebView view, int action) {
        this.action = action;
        this.webView = view;
    }

    @Override
    public final void run() {
        // Only action 1 destroys the view directly, while 0, 2 and any other value pass it to
        // static helpers.
        switch (action) {
            case 0:
                com.applovin.impl.adview.a.OooO0O0(webView);
                break;
            case 1:
                webView.destroy();
                break;
            case 2:
                tr.OooO0Oo(webView);
                break;
            default:
                tr.OooO0O0(webView);
                break;
        }
    }
}
