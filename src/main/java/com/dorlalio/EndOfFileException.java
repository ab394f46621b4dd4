/*
 * IOException that ByteBufferReader throws when an unsigned-byte read finds no bytes left.
 */
package com.dorlalio;

import java.io.IOException;

public final class EndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
