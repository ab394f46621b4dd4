/*
 * Mutable scratch state for parsing: three general-purpose slots, a recursion depth counter, and
 * the extension registry. With no argument, the registry defaults to protobuf's shared empty
 * registry.
 */
package com.dorlalio;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParseContext {
    public int int1;
    public long long1;
    public Object object1;
    public int recursionDepth;
    public final ExtensionRegistryLite extensionRegistry;

    public ParseContext(ExtensionRegistryLite extensionRegistryLite) {
        // Throws NullPointerException before the field is assigned if the registry is null.
        extensionRegistryLite.getClass();
        this.extensionRegistry = extensionRegistryLite;
    }

    public ParseContext() {
        this.extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }
}
