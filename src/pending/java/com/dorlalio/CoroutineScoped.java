/*
 * Declares one method, getCoroutineContext, which hands callers an oO00oOO object.
 */
package com.dorlalio;

public interface CoroutineScoped {
    oO00oOO getCoroutineContext();
}
