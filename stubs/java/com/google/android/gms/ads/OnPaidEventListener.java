// Stand-in for com.google.android.gms.ads.OnPaidEventListener (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** Hears the revenue of a shown ad. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
