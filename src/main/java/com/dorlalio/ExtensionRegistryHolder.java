package com.dorlalio;

/** Holds the extension registry of a parser. */
public final class ExtensionRegistryHolder {
    public final ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
}
