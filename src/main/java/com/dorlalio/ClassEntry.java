/*
 * Pairs a class with the file encoder that handles its values.
 */
package com.dorlalio;

public final class ClassEntry {
    public final Class type;
    public final FileEncoder handler;

    public ClassEntry(Class type, FileEncoder handler) {
        this.type = type;
        this.handler = handler;
    }
}
