// Stand-in for com.vungle.ads.internal.downloader.AssetDownloadListener (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.downloader;

public class AssetDownloadListener {
    public static class DownloadError {
    }
}
