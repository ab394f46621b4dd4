package com.dorlalio;

/** When metrics were last uploaded and when this snapshot was taken. */
public final class LastUploadState {
    public final long startMs;
    public final long endMs;

    public LastUploadState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
