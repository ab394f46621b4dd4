// Stand-in for com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class BaseAdLoader$assetDownloadListener$1 {
    public static void OooO00o(java.io.File file, com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 listener, com.vungle.ads.internal.downloader.DownloadRequest request, com.vungle.ads.internal.load.BaseAdLoader loader) { }
    public static void OooO0O0(com.vungle.ads.internal.load.BaseAdLoader p0, com.vungle.ads.internal.downloader.DownloadRequest p1) { }
}
