package com.dorlalio;

import java.io.IOException;

/** Encodes objects of one class into an encoder context; an encoder overrides encode or write. */
public interface ObjectEncoderSpec extends Encoder {
    @Override
    default void write(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
