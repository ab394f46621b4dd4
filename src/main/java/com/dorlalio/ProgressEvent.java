package com.dorlalio;

/**
 * Progress of an upload or download: bytes done (first) of the total (second).
 */
public final class ProgressEvent {
    public final long first;
    public final long second;

    public ProgressEvent(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
