package com.facebook.login;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import java.io.File;

/**
 * The app's callbacks merged under one obfuscated name, picked by kind, with two captured values
 * (OooO0oo the first, OooO the second). Callers show the roles: 2, 3 and 4 the paid-event
 * listeners of native, app-open and interstitial ads (revenue goes to analytics, which drop it),
 * 5 the shake listener of the app-event indexer, 1 a dialog callback, and the token request of
 * the table's video call (MultiTask reads the PlayingActivity and table name back). The other
 * bodies are not in the tree.
 */
public final class OooOOOO implements OnPaidEventListener {
    public final int kind;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOOOO(int kind, Object first, Object second) {
        this.kind = kind;
        this.OooO0oo = first;
        this.OooO = second;
    }

    @Override
    public void onPaidEvent(AdValue value) {
    }

    /** The shake listener: app-event UI indexing is off here. */
    public void OooO0OO() {
    }

    /** A downloaded file arrived. */
    public void OooO00o(File file) {
    }
}
