/*
 * Handles an activity result by wrapping the stored callback in a ShareDialogHandler and passing
 * the stored request code, the Intent and that handler to AppUtils.handleActivityResult, returning
 * its boolean.
 */
package com.dorlalio;

import android.content.Intent;

public final class FacebookActivityResultHandler implements com.facebook.internal.OooO {
    public final int requestCode;
    public final com.facebook.OooOOOO callback;

    public FacebookActivityResultHandler(int i, com.facebook.OooOOOO callbackManagerImpl) {
        this.requestCode = i;
        this.callback = callbackManagerImpl;
    }

    @Override
    public boolean OooO00o(int i, Intent getEncodingName) {
        ShareDialogHandler handler = new ShareDialogHandler(callback);
        return AppUtils.handleActivityResult(requestCode, getEncodingName, handler);
    }
}
