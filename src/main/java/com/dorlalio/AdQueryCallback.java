/*
 * Receives the result of an asynchronous ad query-info generation from the Google Mobile Ads
 * library and reports it to its owning TaskDispatcher. On success the query string and the
 * QueryInfo are stored under adUnitId through putParam. On failure the error text goes to the
 * owner's handler and the owner's primary object is signalled. kind picks a switch branch, but
 * every branch runs the same steps.
 */
package com.dorlalio;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class AdQueryCallback extends QueryInfoGenerationCallback {
    /**
     * Key for a successful result, read only in onSuccess; owner and adUnitId must be set before
     * either callback fires, since neither method checks them for null.
     */
    public String adUnitId;
    public TaskDispatcher owner;
    public final int kind;

    public AdQueryCallback(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String str) {
        // The failure text is stored in the handler before OooO0o is called on primary. The casts
        // throw ClassCastException unless tertiary holds an ActionHandler and primary an OooOOo.
        switch (this.kind) {
            case 0:
                TaskDispatcher taskDispatcher = this.owner;
                ((ActionHandler) taskDispatcher.tertiary).secondary = str;
                ((com.facebook.appevents.OooOOo) taskDispatcher.primary).OooO0o();
                return;
            case 1:
                TaskDispatcher taskDispatcher2 = this.owner;
                ((ActionHandler) taskDispatcher2.tertiary).secondary = str;
                ((com.facebook.appevents.OooOOo) taskDispatcher2.primary).OooO0o();
                return;
            default:
                TaskDispatcher taskDispatcher3 = this.owner;
                ((ActionHandler) taskDispatcher3.tertiary).secondary = str;
                ((com.facebook.appevents.OooOOo) taskDispatcher3.primary).OooO0o();
                return;
        }
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        // Passes the ad unit id, the query string pulled from queryInfo and the whole QueryInfo to
        // the owner.
        switch (this.kind) {
            case 0:
                String query = queryInfo.getQuery();
                this.owner.putParam(this.adUnitId, query, queryInfo);
                return;
            case 1:
                String query2 = queryInfo.getQuery();
                this.owner.putParam(this.adUnitId, query2, queryInfo);
                return;
            default:
                String query3 = queryInfo.getQuery();
                this.owner.putParam(this.adUnitId, query3, queryInfo);
                return;
        }
    }
}
