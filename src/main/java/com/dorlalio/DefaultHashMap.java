/*
 * A HashMap from String to String that adds no behavior of its own.
 */
package com.dorlalio;

import java.util.HashMap;

public final class DefaultHashMap extends HashMap<String, String> {
}
