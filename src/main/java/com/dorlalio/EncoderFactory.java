/*
 * Builds a new EncodedTransport for each call, but only for encodings in the set it was given, and
 * passes its transport context and config into each one.
 */
package com.dorlalio;

import java.util.Set;

public final class EncoderFactory implements Marker5 {
    public final Marker8 config;
    public final TransportContext encoderRegistry;
    /**
     * Matching uses contains, so it follows the set's own equals and hash rules.
     */
    public final Set supportedEncodings;

    public EncoderFactory(Set set, TransportContextImpl transportContext, Marker8 marker8) {
        this.supportedEncodings = set;
        this.encoderRegistry = transportContext;
        this.config = marker8;
    }

    /**
     * An encoding outside supportedEncodings throws IllegalArgumentException, listing the accepted
     * ones, before anything is built.
     */
    public final EncodedTransport createEncoder(String str, Encoding encoding, ObjectMapper objectMapper) {
        if (!this.supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings}));
        }
        return new EncodedTransport(this.encoderRegistry, str, encoding, objectMapper, this.config);
    }
}
