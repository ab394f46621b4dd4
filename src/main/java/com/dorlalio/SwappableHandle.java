package com.dorlalio;

import java.util.concurrent.Future;

/**
 * Holds the handle of a scheduled run, which HandleUtils puts in.
 */
public final class SwappableHandle {
    public volatile Future handle;
}
