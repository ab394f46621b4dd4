package com.dorlalio;

/**
 * String building helpers: a prefix or builder followed by a value and a suffix.
 */
public final class MessageFormatter2 {

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String padLeft(int value, String padding) {
        return padding + value;
    }

    public static String format(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return appendInt(builder, value, suffix);
    }

    public static String format(StringBuilder builder, int value, String suffix) {
        return appendInt(builder, value, suffix);
    }

    public static String format(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** A required enum parameter (numbered from 1) must not be 0, which stands for null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Name of a connection manager's ready state: 1 CLOSED, 2 OPENING, 3 OPEN. */
    public static String readyStateName(int state) {
        return state == 1 ? "CLOSED" : state == 2 ? "OPENING" : state == 3 ? "OPEN" : "null";
    }
}
