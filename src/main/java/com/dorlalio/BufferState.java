package com.dorlalio;

/** A buffer and the position read up to. */
public final class BufferState {
    public byte[] buffer = new byte[0];
    public int position;
}
