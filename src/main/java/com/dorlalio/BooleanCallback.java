/*
 * Callback that receives a single success or failure result.
 */
package com.dorlalio;

public interface BooleanCallback {
    void onResult(boolean success);
}
