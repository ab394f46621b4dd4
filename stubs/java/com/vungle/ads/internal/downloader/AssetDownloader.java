// Stand-in for com.vungle.ads.internal.downloader.AssetDownloader (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.downloader;

public class AssetDownloader {
    public static void OooO00o(com.vungle.ads.internal.downloader.AssetDownloader p0, com.vungle.ads.internal.downloader.DownloadRequest p1, com.vungle.ads.internal.downloader.AssetDownloadListener p2) { }
}
