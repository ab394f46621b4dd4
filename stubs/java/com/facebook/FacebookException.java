// Stand-in for com.facebook.FacebookException (Facebook SDK, an AAR).
package com.facebook;

/** An error of the Facebook SDK. */
public class FacebookException extends RuntimeException {
    public FacebookException() {
    }

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(Throwable cause) {
        super(cause);
    }
}
