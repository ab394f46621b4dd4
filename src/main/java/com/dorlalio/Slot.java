package com.dorlalio;

/**
 * A transfer's progress slot: the listener, if any, that hears its byte counts (an upload's are
 * heard on its DownloadTask).
 */
public final class Slot {
    public PairListener listener;
}
