package com.dorlalio;

public
interface Resolver {
    /**
     * Maps the given scope name to its meter.
     */
    NamedValue resolve(final String p0);
}
