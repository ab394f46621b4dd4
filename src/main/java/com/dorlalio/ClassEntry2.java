/*
 * Binds a key class and a value class to a Codec. The three fields are final and public, and none
 * is checked for null.
 */
package com.dorlalio;

public final class ClassEntry2
{
    public final Codec binding;
    public final Class keyType;
    public final Class valueType;

    public ClassEntry2(final Class keyType, final Class valueType, final Codec binding) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.binding = binding;
    }
}
