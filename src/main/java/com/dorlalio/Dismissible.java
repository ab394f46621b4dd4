package com.dorlalio;

/** Something that can be dismissed. */
public interface Dismissible {
    default void dismiss() {
    }
}
