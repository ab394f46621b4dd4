package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/**
 * A counter with a limit: reconnect attempts of a peer connection, or the number of repeats a stack
 * trace may keep (filter).
 */
public final class BackoffPolicy {
    public int attempts;
    public final boolean strict;

    public BackoffPolicy(int attempts) {
        this(attempts, true);
    }

    public BackoffPolicy(int attempts, boolean strict) {
        this.attempts = attempts;
        this.strict = strict;
    }

    /** Drops frames that repeat the previous frame more than attempts times in a row. */
    public StackTraceElement[] filter(StackTraceElement[] trace) {
        List<StackTraceElement> kept = new ArrayList<>();
        int run = 0;
        for (int i = 0; i < trace.length; i++) {
            run = i > 0 && trace[i].equals(trace[i - 1]) ? run + 1 : 0;
            if (run <= attempts) {
                kept.add(trace[i]);
            }
        }
        return kept.toArray(new StackTraceElement[0]);
    }
}
