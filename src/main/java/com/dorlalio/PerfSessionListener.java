/*
 * Declares one callback through which implementers receive an updated PerfSession.
 */
package com.dorlalio;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onSessionUpdated(PerfSession session);
}
