package com.dorlalio;

/**
 * A transfer's progress slot: the listener, if any, that hears its byte counts.
 */
public final class Slot {
    public PairListener listener;
}
