package com.dorlalio;

import java.util.concurrent.Future;

/**
 * Puts a scheduled run's handle into its slot.
 */
public final class HandleUtils {
    public static void replace(SwappableHandle slot, Future handle) {
        slot.handle = handle;
    }
}
