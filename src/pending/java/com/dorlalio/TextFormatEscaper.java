/*
 * Turns bytes into a printable escaped string. Protobuf ByteStrings, raw arrays and UTF-8-encoded
 * text all pass through one ByteSequence loop. That loop writes C-style escapes for control and
 * quote characters, keeps other printable ASCII as it is and writes three-digit octal for all
 * other bytes. A separate helper escapes only backslashes and double quotes in a string.
 */
package com.dorlalio;

import com.google.protobuf.ByteString;

public final class TextFormatEscaper {
private TextFormatEscaper() {
}

public static String escapeBytes(ByteString input) {
    return escapeBytes(new ByteStringWrapper(input));
}

public static String escapeBytes(byte[] input) {
    return escapeBytes(new ByteArrayWrapper(input));
}

public static String escapeBytes(ByteSequence input) {
    // Sized for the common case of one output character per byte; escapes make the builder grow
    // past it.
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
        byte b = input.byteAt(i);
        switch (b) {
            case 7:
                builder.append("\\a");
                break;
            case 8:
                builder.append("\\b");
                break;
            case 9:
                builder.append("\\t");
                break;
            case 10:
                builder.append("\\n");
                break;
            case 11:
                builder.append("\\v");
                break;
            case 12:
                builder.append("\\f");
                break;
            case 13:
                builder.append("\\r");
                break;
            case 34:
                builder.append("\\\"");
                break;
            case 39:
                builder.append("\\'");
                break;
            case 92:
                builder.append("\\\\");
                break;
            default:
                // Bytes are signed, so 128 to 255 arrive negative and take the octal path together
                // with 127 and the control bytes that have no named escape.
                if (b >= 32 && b <= 126) {
                    builder.append((char) b);
                } else {
                    // Octal escape for non-printable bytes
                    builder.append('\\');
                    // Each digit is three bits plus '0'. Masking the top digit with 3 drops the
                    // sign bits of a negative byte, so 0xFF (-1) becomes \377 and 0x00 becomes
                    // \000.
                    builder.append((char) (((b >>> 6) & 3) + 48));
                    builder.append((char) (((b >>> 3) & 7) + 48));
                    builder.append((char) ((b & 7) + 48));
                }
                break;
        }
    }
    return builder.toString();
}

public static String escapeDoubleQuotesAndBackslashes(String input) {
    // Backslashes must be doubled first. Escaping quotes first would double the backslash just
    // added, turning a"b into a\\\"b instead of a\"b.
    return input.replace("\\", "\\\\").replace("\"", "\\\"");
}

public static String escapeText(String input) {
    return escapeBytes(ByteString.copyFromUtf8(input));
}
}
