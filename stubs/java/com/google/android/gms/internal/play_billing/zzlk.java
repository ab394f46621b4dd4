// Stand-in for com.google.android.gms.internal.play_billing.zzlk (obfuscated Play Billing log entry message).
package com.google.android.gms.internal.play_billing;

/** One billing log entry: the client context and one status, event or details part. */
public class zzlk {
    zzku context;
    Object part;

    /** A new entry builder. */
    public static zzli zzc() {
        return new zzli();
    }
}
