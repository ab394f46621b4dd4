package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the deferred handlers registered with it, in order.
 */
public final class HandlerRegistry {
    public final List entries = new ArrayList();

    public void register(Object entry) {
        entries.add(entry);
    }
}
