// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin SDK internals, an AAR).
package com.applovin.impl.sdk.utils;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ImageViewUtils {
    public static void OooO0OO(com.applovin.impl.sdk.j sdk, String url, android.widget.ImageView view, android.net.Uri uri) { }
    public static void OooO00o(android.widget.ImageView p0, android.graphics.Bitmap p1) { }
}
