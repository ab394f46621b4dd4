package com.dorlalio;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 bytes of a text, empty for null.
 */
public final class ByteUtils {
    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
