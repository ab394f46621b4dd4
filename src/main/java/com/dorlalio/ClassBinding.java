/*
 * Immutable pair holding a class and the Resolver2 bound to it.
 */
package com.dorlalio;

public final class ClassBinding {
    public final Class<?> type;
    public final Resolver2 factory;

    public ClassBinding(Class<?> c, Resolver2 resolver2) {
        this.type = c;
        this.factory = resolver2;
    }
}
