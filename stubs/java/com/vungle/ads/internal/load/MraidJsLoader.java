// Stand-in for com.vungle.ads.internal.load.MraidJsLoader (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.load;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MraidJsLoader {
    public static void OooO00o(com.vungle.ads.internal.load.MraidJsLoader.DownloadResultListener listener, com.vungle.ads.internal.util.PathProvider pathProvider, com.vungle.ads.internal.downloader.Downloader downloader, com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) { }
    public interface DownloadResultListener {
    }
}
