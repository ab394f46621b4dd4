/*
 * Value object wrapping one non-null session id; its equality, hashing and text form all derive
 * from that id alone.
 */
package com.dorlalio;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // Rejecting null here lets hashCode call sessionId.hashCode with no null check.
        Preconditions2.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails other = (SessionDetails) obj;

            // Two instances are equal exactly when their ids are equal, which keeps equals
            // consistent with hashCode.
            if (!Preconditions2.areEqual(this.sessionId, other.sessionId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // For an id of abc this yields SessionDetails(sessionId=abc).
        return StringFormatting.appendAndClose(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
