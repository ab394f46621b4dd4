/*
 * Declares a callback that receives a long together with an ImmutableList.
 */
package com.dorlalio;

public interface ValueCallback2 {
    void onValue(long j, ImmutableList immutableList);
}
