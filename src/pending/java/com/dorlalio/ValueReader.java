/*
 * Reads typed values: a boolean, an object, a double, or a value given a Continuation2 argument.
 */
package com.dorlalio;

public interface ValueReader {
    Boolean readBoolean();
    ValueObjectH readObject();
    Double readDouble();
    Object readValue(Continuation2 tag);
}
