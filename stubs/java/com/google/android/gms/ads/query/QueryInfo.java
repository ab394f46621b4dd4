// Stand-in for com.google.android.gms.ads.query.QueryInfo (play-services-ads, an AAR).
package com.google.android.gms.ads.query;

/** A bidding signal string. */
public class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
