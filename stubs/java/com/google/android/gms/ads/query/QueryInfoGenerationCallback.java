// Stand-in for com.google.android.gms.ads.query.QueryInfoGenerationCallback (play-services-ads, an AAR).
package com.google.android.gms.ads.query;

/** Hears a bidding signal be made or fail. */
public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo info) {
    }

    public void onFailure(String error) {
    }
}
