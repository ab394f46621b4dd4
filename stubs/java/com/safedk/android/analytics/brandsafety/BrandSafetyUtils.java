// Stand-in for com.safedk.android.analytics.brandsafety.BrandSafetyUtils (SafeDK, not a public artifact).
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebView;

/** SafeDK's ad-click and web-view reports: dropped. */
public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdk) {
    }

    public static void onShouldOverrideUrlLoading(String sdk, WebView webView, String url, boolean result) {
    }
}
