/*
 * build returns the one shared MultiTypeHandler on every call and never creates a new instance.
 */
package com.dorlalio;

public final class SharedBuilder implements ProtoBuilder {
    public static final MultiTypeHandler SHARED = new MultiTypeHandler(9);

    @Override
    public final ValueCallback2 build() {
        return SHARED;
    }
}
