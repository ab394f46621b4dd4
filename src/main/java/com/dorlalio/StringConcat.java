package com.dorlalio;

/** String building helpers. */
public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends value and suffix to the builder and returns the text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
