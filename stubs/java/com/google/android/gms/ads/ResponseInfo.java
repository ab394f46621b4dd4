// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads, an AAR).
package com.google.android.gms.ads;

/** Information on an ad response; no network served one here. */
public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
