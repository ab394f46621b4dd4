/*
 * Being an IOException, it passes through the parsers' IOException handling and throws clauses.
 */
package com.dorlalio;

import java.io.IOException;

/** A malformed protocol buffer. */
public final class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
