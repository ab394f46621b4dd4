/*
 * Finds the sun.misc.Unsafe instance by reflection and wraps the lookup as a
 * PrivilegedExceptionAction whose run returns it.
 */
package com.dorlalio;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    // Finds the Unsafe singleton by scanning Unsafe's own fields.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        // Returns null when no declared field holds an Unsafe instance.
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
