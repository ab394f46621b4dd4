/*
 * Contract for writing a value to a file under given options, returning a boolean result.
 */
package com.dorlalio;

import java.io.File;

public interface FileEncoder {
    java.util.logging.Logger logger = java.util.logging.Logger.getLogger(FileEncoder.class.getName());

    boolean encode(Object data, File file, DecodeOptions options);
}
