/*
 * Protobuf enum verifier that accepts a number exactly when AceIntroLineup.forNumber returns
 * non-null for it; one shared INSTANCE serves every caller.
 */
package com.dorlalio;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier implements Internal.EnumVerifier {
    public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return AceIntroLineup.forNumber(number) != null;
    }
}
