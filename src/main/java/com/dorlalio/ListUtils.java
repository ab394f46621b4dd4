package com.dorlalio;

import java.util.List;

/**
 * Small helpers that join a number or value into text, and pick from the end of a list.
 */
public final class ListUtils {

    /** The element fromEnd places before the end: 1 gives the last one. */
    public static Object pick(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildResourceName(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
