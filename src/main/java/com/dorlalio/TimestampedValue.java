/*
 * Pairs a long timestamp with an ErrorType payload, both fixed at construction.
 */
package com.dorlalio;

public final class TimestampedValue {
    public final long timestamp;
    public final ErrorType payload;

    public TimestampedValue(long timestamp, ErrorType payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
