package com.dorlalio;

import java.io.File;

/** Encodes a resource into a file, and tells which encode strategy options select. */
public interface ResourceWriter {
    default boolean encode(Object resource, File file, DecodeOptions options) {
        return false;
    }

    default int resolve(DecodeOptions options) {
        return 0;
    }
}
