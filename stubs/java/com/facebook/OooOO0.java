// Stand-in for com.facebook.OooOO0 (Facebook SDK AccessTokenSource, obfuscated name).
package com.facebook;

/** Where an access token came from. */
public enum OooOO0 {
    NONE, FACEBOOK_APPLICATION_WEB, FACEBOOK_APPLICATION_NATIVE, WEB_VIEW, CHROME_CUSTOM_TAB, TEST_USER
}
