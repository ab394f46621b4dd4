package com.dorlalio;

/** String helpers the SDK copies use for messages. */
public final class MessageFormatter {
    public static void appendParts(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** The delivery mechanism code for an installer kind (1: developer, 4: app store). */
    public static int codeOf(int kind) {
        return kind;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Formats "prefix a separator b" for two ints. */
    public static String concat(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    public static String format(String format, Object arg) {
        return format.contains("%s") ? String.format(format, arg) : format + ": " + arg;
    }
}
