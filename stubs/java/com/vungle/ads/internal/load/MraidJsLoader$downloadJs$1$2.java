// Stand-in for com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2 (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.load;

public class MraidJsLoader$downloadJs$1$2 {
    public static void OooO0O0(java.io.File p0, java.io.File p1, java.io.File p2) { }
    public static void OooO00o(com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError p0, com.vungle.ads.internal.downloader.DownloadRequest p1, java.io.File p2) { }
}
