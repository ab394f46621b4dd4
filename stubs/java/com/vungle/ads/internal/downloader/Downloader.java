// Stand-in for com.vungle.ads.internal.downloader.Downloader (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.downloader;

public interface Downloader {
}
