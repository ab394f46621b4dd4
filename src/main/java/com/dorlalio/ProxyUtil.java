package com.dorlalio;

/** Reflection and argument helpers. */
public final class ProxyUtil {
    /** The prefix byte of legacy-format ciphertexts. */
    public static final byte[] LEGACY_PREFIX = {0};

    public static Class<?> toJavaClass(MethodKey key) {
        return key.type;
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
