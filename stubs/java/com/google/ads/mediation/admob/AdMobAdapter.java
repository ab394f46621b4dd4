// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads, an AAR).
package com.google.ads.mediation.admob;

/** The AdMob adapter; the app names its class as the key of a request's network extras. */
public final class AdMobAdapter {
}
