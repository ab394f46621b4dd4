/*
 * Callback interface that is handed an Exception through its single onError method.
 */
package com.dorlalio;

public interface ErrorCallback {
    void onError(Exception exc);
}
