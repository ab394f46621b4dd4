/*
 * Callback that receives two long values in one call.
 */
package com.dorlalio;

public interface LongPairCallback {
    void onLongPair(long first, long second);
}
