/*
 * Immutable value pairing session data with application info, always tagged as SESSION_START. The
 * event type is not stored: it is a constant folded into the hash and string forms only.
 */
package com.dorlalio;

public final class SessionEvent {
    public final ApplicationInfo2 applicationInfo;
    public final SessionData sessionData;

    public SessionEvent(SessionData sessionData, ApplicationInfo2 applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionEvent)) {
            return false;
        } else {
            SessionEvent event = (SessionEvent) other;
            // Only the two fields are compared; the event type is identical for every instance.
            if (!Preconditions2.areEqual(this.sessionData, event.sessionData)) {
                return false;
            } else if (!Preconditions2.areEqual(this.applicationInfo, event.applicationInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain seeded with the constant type's hash. A null
        // sessionData or applicationInfo throws NullPointerException here.
        return (EventType.SESSION_START.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
