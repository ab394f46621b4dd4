// Stand-in for com.google.firebase.perf.session.PerfSession (firebase-perf, an AAR).
package com.google.firebase.perf.session;

import com.dorlalio.PerfSessionMessage;

import java.util.List;

/** A performance session; nothing is recorded. */
public class PerfSession {
    /** The sessions as metric messages, one each; null when there are none. */
    public static PerfSessionMessage[] OooO0O0(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        PerfSessionMessage[] messages = new PerfSessionMessage[sessions.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = new PerfSessionMessage();
        }
        return messages;
    }
}
