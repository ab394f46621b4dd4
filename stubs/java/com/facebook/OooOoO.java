// Stand-in for com.facebook.OooOoO (Facebook SDK FacebookServiceException, obfuscated name).
package com.facebook;

/** An error reply of the Graph API, carrying its request error. */
public class OooOoO extends OooOOo0 {
    public final FacebookRequestError OooO0oO;

    public OooOoO(FacebookRequestError error, String message) {
        super(message);
        this.OooO0oO = error;
    }
}
