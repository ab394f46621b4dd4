/*
 * Abstract base with no state and only an explicit no-argument constructor.
 */
package com.dorlalio;

public abstract class EmptyBase {
    public EmptyBase() {
    }
}
