/*
 * Holds a mutable map of named values alongside a fixed integer kind, which is zero by default.
 */
package com.dorlalio;

import java.util.HashMap;
import java.util.Map;

/** A shared configuration map. */
public final class SharedConfig {
    public final Map<String, Object> values = new HashMap<>();
    public final int kind;

    public SharedConfig() {
        this(0);
    }

    public SharedConfig(int kind) {
        this.kind = kind;
    }
}
