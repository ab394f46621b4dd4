package com.dorlalio;

import java.io.IOException;

/** Encodes objects of one class into an encoder context. */
public interface ObjectEncoderSpec extends Encoder {
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }
}
