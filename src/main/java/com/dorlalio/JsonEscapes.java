package com.dorlalio;

/**
 * How each character below 93 is written inside a JSON string. A marker of 0 means as it is, 1 means
 * the text in escapeStrings (control characters as \\uXXXX), and any other marker is the character
 * written after a backslash.
 */
public final class JsonEscapes {
    public static final String[] escapeStrings = new String[93];
    public static final byte[] escapeMarkers = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            escapeStrings[c] = String.format("\\u%04x", c);
            escapeMarkers[c] = 1;
        }
        String plain = "\"\\\t\b\n\r\f";
        String escaped = "\"\\tbnrf";
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            escapeStrings[c] = "\\" + escaped.charAt(i);
            escapeMarkers[c] = (byte) escaped.charAt(i);
        }
    }
}
