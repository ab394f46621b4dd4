package com.dorlalio;

/**
 * Declares an empty interface with no methods, usable only as a type.
 */
public interface BindingCallback {
}
