// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (firebase-perf, an AAR), under the obfuscated names the project uses.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

/** App start trace state; its metrics go to a transport that drops them. */
public class AppStartTrace {
    /** Time the process started. */
    public static Timer OooOoo = new Timer();
    /** Where its metrics are sent. */
    public final TransportManager OooO0oo = new TransportManager();
    /** Time of the first resume, once seen. */
    public Timer OooOOOo;
    /** Whether the start ran in the background. */
    public boolean OooOoO0;
    /** Count of first-draw callbacks. */
    public int OooOoO;
}
