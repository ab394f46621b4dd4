package com.dorlalio;

/** A protoo request of the video call that failed: the server's error code and reason. */
public final class ProtooException extends Exception {
    public final long code;

    public ProtooException(long code, String reason) {
        super(reason);
        this.code = code;
    }
}
