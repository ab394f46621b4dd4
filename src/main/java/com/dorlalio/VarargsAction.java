/*
 * A callback taking any number of untyped arguments.
 */
package com.dorlalio;

public interface VarargsAction {
    void call(Object... args);
}
