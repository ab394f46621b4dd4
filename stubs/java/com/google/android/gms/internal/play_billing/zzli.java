// Stand-in for com.google.android.gms.internal.play_billing.zzli (obfuscated builder of the Play Billing log entry zzlk).
package com.google.android.gms.internal.play_billing;

/** Builds a zzlk. */
public class zzli {
    private final zzlk entry = new zzlk();

    public void zzo(zzku context) {
        entry.context = context;
    }

    public void zza(zzjz status) {
        entry.part = status;
    }

    public void zzm(zzkd event) {
        entry.part = event;
    }

    public void zzp(zzlq details) {
        entry.part = details;
    }

    /** The built entry. */
    public Object zzf() {
        return entry;
    }
}
