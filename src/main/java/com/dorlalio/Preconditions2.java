/*
 * Static helpers stand in for Kotlin's runtime checks. Many methods are thin aliases that forward
 * to checkNotNull, checkNotNullParameter, checkNotNullExpressionValue, areEqual, createFailure or
 * throwOnFailure, so changing one of those changes every alias that calls it.
 */
package com.dorlalio;

import java.util.Arrays;

/**
 * Null and equality checks in the style of Kotlin's Intrinsics, used by the Kotlin-born classes:
 * each check throws NullPointerException naming the parameter or expression that is null, and
 * returns the value otherwise. Also the Result helpers (a failure is a Failure holding the
 * exception).
 */
public final class Preconditions2 {

    /** Marks "no value yet" in atomic holders. */
    public static final Object NONE = new Object();

    /**
     * No instances; everything here is static.
     */
    private Preconditions2() {
    }

    /**
     * Returning the value lets a check wrap an expression inline, as in x = checkNotNull(f()).
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireNotNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        // The name "url" gives the message "Parameter specified as non-null is null: url".
        return checkNotNull(value, "Parameter specified as non-null is null: " + name);
    }

    public static <T> T checkParameter(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParamNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        // The expression "getView()" gives the message "getView() must not be null".
        return checkNotNull(value, expression + " must not be null");
    }

    public static <T> T checkExpressionNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkResultNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        // Always throws; this method never returns normally.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, null and non-null are not, and otherwise the first
        // value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areObjectsEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean arrayEquals(long[] first, long[] second) {
        // Compares element by element, and two null arrays count as equal.
        return Arrays.equals(first, second);
    }

    public static int compare(long first, long second) {
        // Subtraction would overflow for values far apart: Long.MIN_VALUE minus 1 wraps to
        // Long.MAX_VALUE and would compare as greater, which Long.compare avoids.
        return Long.compare(first, second);
    }

    public static int compareChars(char c, int other) {
        // Only the sign of the result matters: 'a' (97) against 98 yields -1.
        return c - other;
    }

    /** Kotlin's string +: the first value's text followed by the second's. */
    public static String stringPlus(Object first, Object second) {
        // String.valueOf and concatenation both turn null into "null", so stringPlus(null, null)
        // is "nullnull".
        return String.valueOf(first) + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message text with its prefix, as logged. */
    public static String logWithPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static Object createFailure(Throwable exception) {
        // The failure is returned as an object rather than thrown, so callers can keep it as a
        // result and check it later with throwOnFailure.
        return new Failure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    /** Throws the exception a failed result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            // sneakyThrow lets a checked exception leave without a throws clause on this method.
            Preconditions2.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** Rethrows the errors no handler may swallow. */
    public static void throwIfFatal(Throwable t) {
        // Any other throwable returns normally, so the caller can handle it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * The cast to E is unchecked and erased at runtime, so t is thrown as it is, whatever its
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
