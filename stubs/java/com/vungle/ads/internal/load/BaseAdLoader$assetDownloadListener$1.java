// Stand-in for com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.load;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void OooO00o(java.io.File file, com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1 listener, com.vungle.ads.internal.downloader.DownloadRequest request, com.vungle.ads.internal.load.BaseAdLoader loader) { }
    public static void OooO0O0(com.vungle.ads.internal.load.BaseAdLoader p0, com.vungle.ads.internal.downloader.DownloadRequest p1) { }
}
