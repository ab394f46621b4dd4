package com.dorlalio;

/** An immutable sequence of bytes (a byte string). */
public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
