// Stand-in for com.facebook.appevents.OooO0O0 (Facebook SDK AccessTokenAppIdPair, obfuscated name).
package com.facebook.appevents;

/** An app id with an access token. */
public final class OooO0O0 {
}
