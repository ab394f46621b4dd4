package com.dorlalio;

public
interface Resolver {
    /**
     * Maps the given string to the ClickHandler that should handle it.
     */
    ClickHandler resolve(final String p0);
}
