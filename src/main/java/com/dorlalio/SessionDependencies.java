/*
 * Lazily creates one SubscriberSlot per name and hands back that same slot on every later call.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** The session subscribers by name. */
public final class SessionDependencies {
    private static final Map<SubscriberName, SubscriberSlot> SLOTS = new HashMap<>();

    /**
     * Synchronized so two threads asking for a new name at once share a single slot.
     */
    public static synchronized SubscriberSlot getSlot(SubscriberName name) {
        SubscriberSlot slot = SLOTS.get(name);
        if (slot == null) {
            slot = new SubscriberSlot();
            SLOTS.put(name, slot);
        }
        return slot;
    }
}
