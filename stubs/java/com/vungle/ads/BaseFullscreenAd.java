// Stand-in for com.vungle.ads.BaseFullscreenAd (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads;

public class BaseFullscreenAd {
}
