package com.dorlalio;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts on-demand crash reports dropped because the upload queue was full; reset after each
 * upload.
 */
public final class DetectorContext {
    public final AtomicInteger counter = new AtomicInteger();
}
