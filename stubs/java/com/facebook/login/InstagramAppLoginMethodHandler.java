// Stand-in for com.facebook.login.InstagramAppLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;

/** A login method, restored from a Parcel; never started here. */
public class InstagramAppLoginMethodHandler extends LoginMethodHandler {
    public InstagramAppLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
