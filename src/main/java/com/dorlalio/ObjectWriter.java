package com.dorlalio;

import java.io.IOException;

/** Where an object encoder writes the fields of the object it encodes. */
public interface ObjectWriter {
    void add(EncoderField field, Object value) throws IOException;
}
