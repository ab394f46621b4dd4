/*
 * Obtains the sun.misc.Unsafe instance reflectively in the static initializer and offers
 * field-offset lookup through it. The initializer sets UNSAFE first, then looks up getAndSetObject
 * and getAndAddLong by reflection, discarding both results and any exception.
 */
package com.dorlalio;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess2 {

    public static final Unsafe UNSAFE;

    static {
        UNSAFE = getUnsafe();
        probeGetAndSetObject();
        probeGetAndAddLong();
    }

    /**
     * getDeclaredField sees only fields declared by holder itself, not inherited ones. A missing
     * name is rethrown as RuntimeException.
     */
    public static long fieldOffset(Class<?> holder, String name) {
        try {
            return UNSAFE.objectFieldOffset(holder.getDeclaredField(name));
        } catch(NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    public static void probeGetAndSetObject() {
        try {
            Unsafe.class.getMethod("getAndSetObject", new Class<?>[]{ Object.class, long.class, Object.class });
        }
        catch (Exception ignored) {
        }
    }

    public static void probeGetAndAddLong() {
        try {
            Unsafe.class.getMethod("getAndAddLong", new Class<?>[]{ Object.class, long.class, long.class });
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Reads the static "theUnsafe" field, hence the null receiver, and falls back to the private
     * no-argument constructor. If both fail, the RuntimeException surfaces from the static
     * initializer as ExceptionInInitializerError.
     */
    public static Unsafe getUnsafe() {
        try {
            final Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);

            return (Unsafe) f.get(null);
        } catch(Exception ignored) {
            try {
                final Constructor<Unsafe> c = Unsafe.class.getDeclaredConstructor();
                c.setAccessible(true);

                return c.newInstance();
            }
            catch(Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
