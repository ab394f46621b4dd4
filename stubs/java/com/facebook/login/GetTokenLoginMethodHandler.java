// Stand-in for com.facebook.login.GetTokenLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;

/** A login method, restored from a Parcel; never started here. */
public class GetTokenLoginMethodHandler extends LoginMethodHandler {
    public GetTokenLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
