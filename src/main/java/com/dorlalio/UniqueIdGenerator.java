/*
 * Builds time-based string IDs by writing the current millisecond clock in base 64, with a counter
 * suffix when two calls land in the same millisecond.
 */
package com.dorlalio;

import java.util.Date;
import java.util.HashMap;

public abstract class UniqueIdGenerator {
    public static final char[] ALPHABET;
    public static final int alphabetLength;
    public static final HashMap charIndexMap;
    public static String lastTimeToken;
    public static int sequence;

    static {
        // The alphabet has 64 characters, so encode writes numbers in base 64 and charIndexMap
        // maps each character back to its digit value.
        char[] charArray = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
        ALPHABET = charArray;
        int length = charArray.length;
        alphabetLength = length;
        sequence = 0;
        HashMap hashMap = new HashMap(length);
        charIndexMap = hashMap;
        for (int i = 0; i < length; i++) {
            hashMap.put(charArray[i], Integer.valueOf(i));
        }
    }

    /**
     * Prepends each remainder, so the most significant digit ends up first; for example, 65 gives
     * remainder 1, then 1, which is "11", and 0 gives "0".
     */
    public static String encode(long j) {
        StringBuilder sb = new StringBuilder();
        do {
            sb.insert(0, ALPHABET[(int) (j % alphabetLength)]);
            j /= alphabetLength;
        } while (j > 0);
        return sb.toString();
    }

    public static String nextId() {
        String encode = encode(new Date().getTime());
        // A new millisecond token resets the counter and is returned bare; a repeat returns
        // "token.N", where N is the encoded counter starting at "0".
        if (!encode.equals(lastTimeToken)) {
            sequence = 0;
            lastTimeToken = encode;
            return encode;
        }
        StringBuilder concatToBuilder = ConversionUtils.concatToBuilder(encode, ".");
        int i = sequence;
        sequence = i + 1;
        concatToBuilder.append(encode(i));
        return concatToBuilder.toString();
    }
}
