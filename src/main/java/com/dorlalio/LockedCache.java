/*
 * Pairs an unsynchronized HashMap with a dedicated lock object that code touching the map can
 * synchronize on, and adds a class logger.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.logging.Logger;

public final class LockedCache {
    public static final Logger LOGGER = Logger.getLogger(LockedCache.class.getName());
    public final HashMap cache = new HashMap();
    public final Object lock = new Object();
}
