package com.dorlalio;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Ordered and volatile access to the slots of a ring buffer. An offset is a slot index.
 */
public final class UnsafeAccess {
    public static final VarHandle SLOTS = MethodHandles.arrayElementVarHandle(Object[].class);
    /** Extra slots around a buffer: none here. */
    public static final int bufferPad = 0;

    /** The slot of a running index: the index masked to the ring's size. */
    public static long calcOffset(long index, long mask) {
        return index & mask;
    }

    public static long arrayIndex(long index, long mask) {
        return calcOffset(index, mask);
    }

    public static void spElement(Object[] buffer, long offset, Object value) {
        SLOTS.setRelease(buffer, (int) offset, value);
    }

    public static Object lvElement(Object[] buffer, long offset) {
        return SLOTS.getVolatile(buffer, (int) offset);
    }

    public static Object getElement(Object[] buffer, long offset) {
        return lvElement(buffer, offset);
    }

    public static void soElementNull(Object[] buffer, long offset) {
        SLOTS.setRelease(buffer, (int) offset, null);
    }

    public static void clearElement(Object[] buffer, long offset) {
        soElementNull(buffer, offset);
    }
}
