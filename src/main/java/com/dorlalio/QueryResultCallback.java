package com.dorlalio;

import com.google.android.gms.internal.play_billing.zzco;

/** Hears the result of a billing query. */
public interface QueryResultCallback {
    void onQueryResult(BillingResult result, zzco items);
}
