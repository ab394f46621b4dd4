// Stand-in for com.facebook.OooOOO (Facebook SDK FacebookAuthorizationException, obfuscated name).
package com.facebook;

/** An authorization error, e.g. a login by another user than the token's. */
public class OooOOO extends OooOOo0 {
    public OooOOO(String message) {
        super(message);
    }
}
