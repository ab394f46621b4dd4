// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, an AAR), under the obfuscated names the project uses.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A named custom trace: its start and end, counters, subtraces, attributes and sessions. */
public class Trace {
    /** The trace's name. */
    public String OooOO0;
    /** Start and end times. */
    public Timer OooOOo0, OooOOo;
    /** Counters by name. */
    public final Map<String, Counter> OooOO0O = new HashMap<>();
    /** Subtraces, in the order they were started. */
    public final List<Trace> OooOOO = new ArrayList<>();
    /** The performance sessions the trace ran in. */
    public final List<PerfSession> OooOOO0 = new ArrayList<>();
    private final Map<String, String> attributes = new HashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
