/*
 * Contract for sequential unsigned reads, bulk reads and skips, any of which may throw
 * IOException.
 */
package com.dorlalio;

import java.io.IOException;

public interface StreamReader {
    int readUnsignedShort() throws IOException;

    short readUnsignedByte() throws IOException;

    int readBytes(int length, byte[] bytes) throws IOException;

    long skip(long count) throws IOException;
}
