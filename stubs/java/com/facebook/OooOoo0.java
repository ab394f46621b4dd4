// Stand-in for com.facebook.OooOoo0 (Facebook SDK GraphRequest.Callback, obfuscated name).
package com.facebook;

/** Receives the reply of a Graph API request. */
public interface OooOoo0 {
    void OooO00o(Oooo0OO response);
}
