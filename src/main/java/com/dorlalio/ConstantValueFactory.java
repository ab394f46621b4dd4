/*
 * Resolves every name, ignoring it, to one shared BackgroundThreadFactory built with 9; INSTANCE
 * is the shared resolver.
 */
package com.dorlalio;

public final class ConstantValueFactory implements Resolver {
    public static final ConstantValueFactory INSTANCE = new ConstantValueFactory();
    public static final BackgroundThreadFactory DEFAULT_VALUE = new BackgroundThreadFactory(9);

    @Override
    public final NamedValue resolve(String name) {
        return DEFAULT_VALUE;
    }
}
