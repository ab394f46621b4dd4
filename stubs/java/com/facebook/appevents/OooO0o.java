// Stand-in for com.facebook.appevents.OooO0o (Facebook SDK AppEvent, obfuscated name).
package com.facebook.appevents;

/** One app event. */
public final class OooO0o {
}
