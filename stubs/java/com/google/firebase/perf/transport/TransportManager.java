// Stand-in for com.google.firebase.perf.transport.TransportManager (firebase-perf, an AAR), under the obfuscated name the project calls.
package com.google.firebase.perf.transport;

/** Sends performance metrics; they are dropped. */
public class TransportManager {
    /** Logs a metric message in an app process state; nothing is kept. */
    public void OooO0OO(Object metric, Object processState) {
    }
}
