package com.dorlalio;

import java.io.IOException;

/**
 * A message that knows its serialized size (kept in tag) and writes its fields to a MessageWriter.
 */
public abstract class RequestBody2 {
    public final int tag;

    public RequestBody2(int size) {
        this.tag = size;
    }

    public abstract void writeTo(MessageWriter messageWriter) throws IOException;
}
