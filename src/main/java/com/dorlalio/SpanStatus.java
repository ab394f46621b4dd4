package com.dorlalio;

/**
 * A span's status: code 1 unset, 2 OK, 3 error, and a description.
 */
public final class SpanStatus {
    public static final SpanStatus UNSET = new SpanStatus(1, "");

    public final int code;
    public final String description;

    public SpanStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
