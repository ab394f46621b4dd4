// Stand-in for com.facebook.appevents.OooOOOo (Facebook SDK FlushReason, obfuscated name).
package com.facebook.appevents;

/** Why queued app events are sent. */
public enum OooOOOo {
    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT
}
