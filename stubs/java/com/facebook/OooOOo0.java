// Stand-in for com.facebook.OooOOo0 (Facebook SDK FacebookException, obfuscated name).
package com.facebook;

/** An error of the Facebook SDK, under its obfuscated name. */
public class OooOOo0 extends FacebookException {
    public OooOOo0() {
    }

    public OooOOo0(String message) {
        super(message);
    }

    public OooOOo0(Throwable cause) {
        super(cause);
    }
}
