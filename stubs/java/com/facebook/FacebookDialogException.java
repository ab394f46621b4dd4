// Stand-in for com.facebook.FacebookDialogException (Facebook SDK, an AAR).
package com.facebook;

/** A web dialog failed to load its page. */
public class FacebookDialogException extends FacebookException {
    public final int errorCode;
    public final String failingUrl;

    public FacebookDialogException(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }
}
