// Stand-in for com.facebook.login.KatanaProxyLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;

/** A login method, restored from a Parcel; never started here. */
public class KatanaProxyLoginMethodHandler extends LoginMethodHandler {
    public KatanaProxyLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
