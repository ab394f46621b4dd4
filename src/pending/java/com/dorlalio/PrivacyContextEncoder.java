/*
 * Writes compliance data to an ObjectWriter as two named fields, privacyContext then
 * productIdOrigin. It uses descriptors created once at class load and a shared INSTANCE.
 */
package com.dorlalio;

import java.io.IOException;

public final class PrivacyContextEncoder implements ObjectEncoderSpec {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final EncoderField PRIVACY_CONTEXT_DESCRIPTOR = EncoderField.named("privacyContext");
    public static final EncoderField PRODUCT_ID_ORIGIN_DESCRIPTOR = EncoderField.named("productIdOrigin");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ComplianceData data = (ComplianceData) value;
        ObjectWriter objectWriter = (ObjectWriter) output;
        // Only ComplianceDataImpl is accepted, and any other ComplianceData throws
        // ClassCastException. An output that is not an ObjectWriter fails the same way at its
        // cast.
        ComplianceDataImpl dataImpl = (ComplianceDataImpl) data;
        PrivacyContext privacyContext = dataImpl.privacyContext;
        objectWriter.add(PRIVACY_CONTEXT_DESCRIPTOR, privacyContext);
        objectWriter.add(PRODUCT_ID_ORIGIN_DESCRIPTOR, dataImpl.productIdOrigin);
    }
}
