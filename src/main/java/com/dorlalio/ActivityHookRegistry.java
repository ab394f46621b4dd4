package com.dorlalio;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The metadata-indexing rules received from the app settings; none are received here.
 */
public final class ActivityHookRegistry {
    public static final CopyOnWriteArraySet hooks = new CopyOnWriteArraySet();

    public static Set getEntries() {
        return hooks;
    }
}
