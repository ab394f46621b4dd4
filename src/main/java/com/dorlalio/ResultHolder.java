/*
 * Holds one CleanupTaskWrapper, fixed at construction and never reassigned.
 */
package com.dorlalio;

public final class ResultHolder {
    public final CleanupTaskWrapper delegate;

    public ResultHolder(CleanupTaskWrapper delegate) {
        this.delegate = delegate;
    }
}
