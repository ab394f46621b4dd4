// Stand-in for com.facebook.appevents.OooOo0o (Facebook SDK SessionEventsState, obfuscated name).
package com.facebook.appevents;

/** The app events of one app and token: dropped here. */
public final class OooOo0o {
    public void OooO00o(OooO0o event) {
    }
}
