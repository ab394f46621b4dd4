// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void OooO0OO(com.applovin.impl.sdk.j sdk, String url, android.widget.ImageView view, android.net.Uri uri) { }
    public static void OooO00o(android.widget.ImageView p0, android.graphics.Bitmap p1) { }
}
