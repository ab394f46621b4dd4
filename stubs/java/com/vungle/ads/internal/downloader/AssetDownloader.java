// Stand-in for com.vungle.ads.internal.downloader.AssetDownloader (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.downloader;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class AssetDownloader {
    public static void OooO00o(com.vungle.ads.internal.downloader.AssetDownloader p0, com.vungle.ads.internal.downloader.DownloadRequest p1, com.vungle.ads.internal.downloader.AssetDownloadListener p2) { }
}
