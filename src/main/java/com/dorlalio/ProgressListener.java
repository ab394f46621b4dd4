package com.dorlalio;

/** Hears the progress of an upload. */
public interface ProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
