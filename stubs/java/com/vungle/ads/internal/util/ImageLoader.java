// Stand-in for com.vungle.ads.internal.util.ImageLoader (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void OooO00o(String p0, com.vungle.ads.internal.util.ImageLoader p1, Object p2) { }
}
