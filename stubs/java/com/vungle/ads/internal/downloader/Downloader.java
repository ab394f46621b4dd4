// Stand-in for com.vungle.ads.internal.downloader.Downloader (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.downloader;

/** An SDK-internal interface the app's code refers to; only the members it uses. */
public interface Downloader {
}
