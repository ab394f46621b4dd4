package com.dorlalio;

/**
 * A transfer's progress slot: the listeners, if any, that hear its download and upload byte
 * counts.
 */
public final class Slot {
    public PairListener listener;
    public LongPairCallback progressCallback;
}
