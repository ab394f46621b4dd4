package com.dorlalio;

import java.util.HashMap;

/**
 * The activities metadata indexing watches, by their hash code.
 */
public final class ActivityHookCache {
    public static final HashMap cache = new HashMap();
}
