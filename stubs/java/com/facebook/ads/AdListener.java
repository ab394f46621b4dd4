// Stand-in for com.facebook.ads.AdListener (Facebook Audience Network SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.ads;

public class AdListener {
    public void onError(com.facebook.ads.Ad p0, com.facebook.ads.AdError p1) { }
}
