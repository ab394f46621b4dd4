// Stand-in for com.facebook.login.NativeAppLoginMethodHandler (Facebook SDK, an AAR).
package com.facebook.login;

import android.os.Bundle;

/** Login through the Facebook app; never started here, so its steps do nothing. */
public class NativeAppLoginMethodHandler {
    /** Checks the returned extras. */
    public void OooO(LoginClient.Request request, Bundle extras) {
    }

    /** Completes the login with the extras. */
    public void OooOOOO(LoginClient.Request request, Bundle extras) {
    }

    /** Completes the login with an error type, message and code. */
    public void OooOOO(LoginClient.Request request, String error, String errorMessage, String errorCode) {
    }
}
