package com.dorlalio;

/** Model class of images given as a byte buffer; the loader registry looks loaders up by it. */
public final class ByteBufferSource {
}
