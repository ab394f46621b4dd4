/*
 * AbstractElement keyed by a ContextKey, with a class-wide SizedPool built with 20 and an
 * initialized flag that starts false.
 */
package com.dorlalio;

public final class LimitedCache extends AbstractElement {
    public static final SizedPool CACHE = new SizedPool(20);
    public boolean initialized;

    public LimitedCache(ContextKey databaseId) {
        super(databaseId);
    }
}
