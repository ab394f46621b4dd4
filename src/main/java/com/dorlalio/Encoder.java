package com.dorlalio;

import java.io.IOException;

public interface Encoder {
    void write(Object eventEnvelope, Object eventSink) throws IOException;

    /** The same write under the name object encoders use. */
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }
}
