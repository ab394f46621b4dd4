// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.ads;

public class Ad {
}
