// Stand-in for com.facebook.FacebookRequestError (Facebook SDK, an AAR).
package com.facebook;

/** The error part of a Graph API reply. */
public final class FacebookRequestError {
    public final int OooO0oo;
    public final String OooOO0;
    public final String OooOO0O;

    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.OooO0oo = errorCode;
        this.OooOO0 = errorType;
        this.OooOO0O = errorMessage;
    }

    /** The error message. */
    public String OooO00o() {
        return OooOO0O;
    }
}
