/*
 * Pairs a ConfigUpdate owner with an initially empty registry map; the Context argument is not
 * kept.
 */
package com.dorlalio;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {
    public final ConfigUpdate owner;
    public final HashMap registry = new HashMap<>();

    public ComponentRegistry(Context context, ConfigUpdate configUpdate) {
        this.owner = configUpdate;
    }
}
