/*
 * Adapts a login handler and callback manager to the OooO callback interface, forwarding each
 * activity result code and intent to the handler together with that manager.
 */
package com.facebook.login;

import android.content.Intent;

import com.dorlalio.Preconditions2;

public final class LoginActivityResultHandler implements com.facebook.internal.OooO {
    public final com.facebook.OooOOOO callbackManager;
    public final OooOoo0 loginHandler;

    public LoginActivityResultHandler(OooOoo0 loginHandler, com.facebook.OooOOOO callbackManager) {
        this.loginHandler = loginHandler;
        this.callbackManager = callbackManager;
    }

    @Override
    public final boolean OooO00o(int resultCode, Intent data) {
        Preconditions2.checkNotNull(this.loginHandler, "this$0");
        this.loginHandler.OooO0o0(resultCode, data, this.callbackManager);
        // Always reports the result as consumed, whatever the handler did with it.
        return true;
    }
}
