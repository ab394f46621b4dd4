/*
 * Holder for one shared ConcurrentHashMap, created empty with the instance.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
