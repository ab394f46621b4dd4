package com.dorlalio;

import java.io.IOException;

/** Reads big-endian values from a stream for an image header parser. */
public interface ByteReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int readBytes(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
