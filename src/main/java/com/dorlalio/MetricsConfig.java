package com.dorlalio;

import android.util.Log;

/**
 * Sends performance metrics (traces, network requests, gauges) with the process state they were
 * taken in. No performance backend is reachable here, so each metric is logged and dropped.
 */
public final class MetricsConfig {
    public static final String TAG = "FirebasePerformance";

    public void send(MetricMessageBuilder builder, ApplicationProcessState state) {
        Log.d(TAG, "Dropping metric " + builder.build() + " (" + state + ")");
    }
}
