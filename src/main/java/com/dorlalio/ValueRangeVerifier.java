/*
 * Protobuf enum verifier that accepts only the numbers 0 and 1 and reports every other value as
 * out of range, shared through one instance.
 */
package com.dorlalio;

import com.google.protobuf.Internal;

public final class ValueRangeVerifier implements Internal.EnumVerifier {
    public static final ValueRangeVerifier INSTANCE = new ValueRangeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        switch (i) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
