// Stand-in for com.facebook.Oooo00O (Facebook SDK AppEventCollection, obfuscated name).
package com.facebook;

import android.os.Bundle;
import com.facebook.appevents.OooO0O0;
import com.facebook.appevents.OooOo0o;

/** The queued app events per app and token: none are kept here. */
public class Oooo00O {
    public Oooo00O() {
    }

    public Oooo00O(String name, Bundle parameters) {
    }

    /** The events queued for an app and token: none. */
    public OooOo0o OooO0Oo(OooO0O0 accessTokenAppId) {
        return null;
    }

    /** How many events are queued: none. */
    public int OooO0OO() {
        return 0;
    }
}
