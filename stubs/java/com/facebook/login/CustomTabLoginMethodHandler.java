// Stand-in for com.facebook.login.CustomTabLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Bundle;
import android.os.Parcel;
import com.facebook.OooOOo0;

/** Login through a browser custom tab; never started here, so its steps do nothing. */
public class CustomTabLoginMethodHandler extends LoginMethodHandler {
    public CustomTabLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }

    /** Checks the returned values. */
    public void OooO(LoginClient.Request request, Bundle values) {
    }

    /** Completes the login with the values or the error. */
    public void OooOOO(LoginClient.Request request, Bundle values, OooOOo0 error) {
    }
}
