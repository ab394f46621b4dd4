package com.dorlalio;

/** Model class of images given as bytes; the loader registry looks loaders up by it. */
public final class ByteSource {
}
