/*
 * Receives an int result, boxes it to an Integer and hands it to the wrapped zzr callback's zzb
 * method.
 */
package com.dorlalio;

import com.google.android.gms.internal.play_billing.zzaw;
import com.google.android.gms.internal.play_billing.zzr;

public final class ResultForwarder extends zzaw {
    public final zzr callback;

    public ResultForwarder(zzr zzrVar) {
        this.callback = zzrVar;
    }

    @Override
    public final void zza(int i) {
        this.callback.zzb(Integer.valueOf(i));
    }
}
