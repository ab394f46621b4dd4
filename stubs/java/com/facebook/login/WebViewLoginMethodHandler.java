// Stand-in for com.facebook.login.WebViewLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Parcel;

/** A login method, restored from a Parcel; never started here. */
public class WebViewLoginMethodHandler extends LoginMethodHandler {
    public WebViewLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
