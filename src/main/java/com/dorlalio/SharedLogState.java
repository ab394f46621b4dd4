/*
 * Holds a static logger named after this class and a shared AtomicBoolean, initially false, that
 * callers can set atomically.
 */
package com.dorlalio;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class SharedLogState {
    public static final Logger LOGGER = Logger.getLogger(SharedLogState.class.getName());
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
