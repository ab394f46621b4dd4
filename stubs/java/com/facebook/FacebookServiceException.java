// Stand-in for com.facebook.FacebookServiceException (Facebook SDK, an AAR).
package com.facebook;

/** An error reply of the Graph API, carrying its request error. */
public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError requestError;

    public FacebookServiceException(FacebookRequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }
}
