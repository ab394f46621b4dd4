package com.dorlalio;

/** Turns the bytes of an in-memory image model into the data its decoder reads. */
public interface ResourceCodec {
    Class getDataClass();

    Object wrapBytes(byte[] bytes);
}
