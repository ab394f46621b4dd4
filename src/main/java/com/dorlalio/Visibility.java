/*
 * Four visibility levels as enum constants; their ordinals follow the declaration order.
 */
package com.dorlalio;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    Visibility() {
    }
}
