package com.dorlalio;

import java.util.ArrayList;

/** A cached invoker of reflective lookups; implementers override invokeCached when they cache. */
public interface Buildable {
    default Object invokeCached(MethodKey methodKey, ArrayList args) {
        return null;
    }
}
