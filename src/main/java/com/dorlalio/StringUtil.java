package com.dorlalio;

/**
 * Small string helpers: joining and hex decoding.
 */
public final class StringUtil {

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** The bytes written in the first length hex digits of text, e.g. ("0a1f", 4) gives {10, 31}. */
    public static byte[] withLength(String text, int length) {
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
