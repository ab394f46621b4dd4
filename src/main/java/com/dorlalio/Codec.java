/*
 * Declares a two-step contract: test whether a source is supported, then decode it to a width and
 * height.
 */
package com.dorlalio;

import java.io.IOException;

public interface Codec {
    boolean canHandle(Object source, DecodeOptions decodeOptions) throws IOException;

    SizedSource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws IOException;
}
