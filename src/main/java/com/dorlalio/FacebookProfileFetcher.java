/*
 * Acts as a Facebook login callback. On success it saves a value from the login result through
 * PreferenceManager, then builds a request from the current access token, with a FutureHolder
 * wrapping this object as its callback, and asks for the id, name and email fields. As a
 * count-animation listener, it shows the formatted chip total in the mode's coin text when
 * counting ends.
 */
package com.dorlalio;

import com.facebook.AccessToken;

import java.util.Date;

import utils.PreferenceManager;

public final class FacebookProfileFetcher implements com.facebook.FacebookCallback, CountAnimationListener{
    public final KnockOutMode mode;

    public FacebookProfileFetcher(KnockOutMode mode){
        this.mode = mode;
    }
    @Override
    public void onSuccess(Object result) {
        com.facebook.login.LoginResult loginResult = (com.facebook.login.LoginResult)result;
        // This value is saved before the request is built, so it stays stored even if a later step
        // throws.
        PreferenceManager.setOfferTrackingId(loginResult.OooO00o.OooOO0O);
        Date unusedDate = AccessToken.OooOOo;
        AccessToken token = com.facebook.appevents.OooO0oo.OooO0o0();
        FutureHolder callback = new FutureHolder(this, 29);
        String fields = "id,name,email";
        String unusedConstant = com.facebook.Oooo00o.OooOO0;
        com.facebook.Oooo00o request = com.facebook.OooO0O0.OooOo(token, callback);
        request.OooO0Oo = MiscHelpers.makeStringBundle("fields", fields);
        request.OooO0Oo();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException error) {
        error.getMessage();
    }

    @Override
    public void onCountEnd() {
        this.mode.coinCountText.numberFormat = null;
        this.mode.coinCountText.setText(this.mode.gameManager.formatCount(this.mode.gameManager.appState.chips));
    }
}
