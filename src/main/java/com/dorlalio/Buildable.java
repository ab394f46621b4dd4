package com.dorlalio;

import java.util.ArrayList;

/**
 * Something that builds a value or caches reflective lookups; implementers override build or
 * invokeCached.
 */
public interface Buildable {
    default Object build() {
        return null;
    }

    default Object invokeCached(MethodKey methodKey, ArrayList args) {
        return null;
    }
}
