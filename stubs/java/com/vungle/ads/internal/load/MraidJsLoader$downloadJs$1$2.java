// Stand-in for com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2 (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MraidJsLoader$downloadJs$1$2 {
    public static void OooO0O0(java.io.File p0, java.io.File p1, java.io.File p2) { }
    public static void OooO00o(com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError p0, com.vungle.ads.internal.downloader.DownloadRequest p1, java.io.File p2) { }
}
