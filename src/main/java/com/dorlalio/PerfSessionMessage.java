package com.dorlalio;

/** A performance session as a metric message carries it. */
public final class PerfSessionMessage {
}
