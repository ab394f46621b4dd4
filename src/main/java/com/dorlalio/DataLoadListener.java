/*
 * Listener that fetch generators report to with the key, the result or exception, the fetch handle
 * and an int code.
 */
package com.dorlalio;

public interface DataLoadListener {
    void onAllSourcesTried();

    void reportFailure(CacheKey3 key, Exception exc, TaskHandle taskHandle, int i);

    void reportSuccess(CacheKey3 key, Object obj, TaskHandle taskHandle, int i, CacheKey3 attemptedKey);
}
