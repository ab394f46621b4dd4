package com.dorlalio;

import java.util.concurrent.RejectedExecutionException;

/** Byte-array XOR helpers, the default of a component, and rejected-task handling. */
public final class HashCapacity {
    public static final HashCapacity DEFAULT = new HashCapacity();
    public static final IntLookup lookup = new IntLookup(0);

    public static byte[] xor(byte[] a, byte[] b) {
        return xorRange(a, 0, 0, b, a.length);
    }

    /** XOR of length bytes of a from offsetA and b from offsetB. */
    public static byte[] xorRange(byte[] a, int offsetA, int offsetB, byte[] b, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[offsetA + i] ^ b[offsetB + i]);
        }
        return out;
    }

    public static void onError(RejectedExecutionException error) {
        throw error;
    }
}
