package com.dorlalio;

/** Block arithmetic of the AES-CMAC key schedule. */
public final class BlockMath {
    /** Multiplies a 16-byte block by x in GF(2^128). */
    public static byte[] doubleBlock(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 15; i++) {
            out[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7));
        }
        out[15] = (byte) ((block[15] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return out;
    }
}
