/*
 * Holds four descriptors in a set and reports whether a descriptor is both inline and one of them.
 */
package com.dorlalio;

import java.util.Set;

public abstract class UnsignedTypesKt
{
    public static final Set unsignedTypes;

    static {
        unsignedTypes = MiscUtils.setOf(new FieldDescriptor[]{IntArrayDescriptor.descriptor, ValueWrapperConverter.descriptor, ValueObjectEConverter.descriptor, UShortArrayKind.descriptor});
    }

    public static final boolean isUnsignedType(FieldDescriptor serialDescriptor) {
        Preconditions2.checkNotNull(serialDescriptor, "<this>");
        // A descriptor that is not inline is rejected before the set lookup, which relies on
        // FieldDescriptor equality.
        return serialDescriptor.isInline() && unsignedTypes.contains(serialDescriptor);
    }
}
