// Stand-in for com.google.firebase.perf.session.PerfSession (firebase-perf, an AAR).
package com.google.firebase.perf.session;

/** A performance session; nothing is recorded. */
public class PerfSession {
}
