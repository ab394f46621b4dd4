package com.dorlalio;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the deferred callbacks registered with it, in order.
 */
public final class CallbackRegistry {
    public final List entries = new ArrayList();

    public void register(Object entry) {
        entries.add(entry);
    }
}
