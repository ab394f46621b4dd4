package com.facebook;

import androidx.activity.result.ActivityResultCallback;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.dorlalio.StatusListener2;
import com.dorlalio.StringCallback;

/**
 * The app's small callbacks, picked by kind: 0 the deferred app-link, consume and audio-event
 * callback (LoginTask, BillingClientImpl, PreferenceManager), 14 the call-permission result
 * (ActivityPlayWithFriends), 15 the video token reply (ActivityPlayWithFriends, kept for the rooms
 * request), 16 and 27 plain dialog callbacks, 17 a download transformer, 18 the native ad revenue
 * listener (AdRegistry). The roles that only report (revenue, app links) do nothing.
 */
public final class OooOo0 implements MaxAdRevenueListener, ActivityResultCallback, StatusListener2, StringCallback {
    public final int kind;

    public OooOo0(int kind) {
        this.kind = kind;
    }

    /** Kind 18: ad revenue goes to analytics, which drop it. */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    /** Kinds 16 and 27: a button of the dialog was pressed. */
    @Override
    public void onStatusChanged(int button) {
    }

    /** Kind 15: the video token reply ({"token"}): the rooms request sends it as its Authorization. */
    @Override
    public void onResult(String token) {
        try {
            com.dorlalio.AppState.getInstance().authToken = new org.json.JSONObject(token).getString("token");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /** Kind 14: the permission result; the call screen asks again on its next start. */
    @Override
    public void onActivityResult(Object result) {
    }
}
