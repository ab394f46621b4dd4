// Stand-in for com.facebook.appevents.OooOO0o (Facebook SDK AppEventsLogger.FlushBehavior, obfuscated name).
package com.facebook.appevents;

/** When queued app events are sent. */
public enum OooOO0o {
    AUTO, EXPLICIT_ONLY
}
