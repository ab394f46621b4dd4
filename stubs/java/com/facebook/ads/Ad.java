// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK, an AAR).
package com.facebook.ads;

/** An Audience Network ad; none is ever loaded here. */
public interface Ad {
}
