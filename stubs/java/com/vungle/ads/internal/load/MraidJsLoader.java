// Stand-in for com.vungle.ads.internal.load.MraidJsLoader (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.load;

public class MraidJsLoader {
    public static void OooO00o(com.vungle.ads.internal.load.MraidJsLoader.DownloadResultListener listener, com.vungle.ads.internal.util.PathProvider pathProvider, com.vungle.ads.internal.downloader.Downloader downloader, com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) { }
    public interface DownloadResultListener {
    }
}
