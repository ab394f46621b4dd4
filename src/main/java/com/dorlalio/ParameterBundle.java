/*
 * Holds parameters in one untyped, mutable hash map keyed by name.
 */
package com.dorlalio;

import java.util.HashMap;

/** Parameters by name. */
public final class ParameterBundle {
    public final HashMap parameters = new HashMap();
}
