/*
 * Immutable state holding a RemovalReason, printed as "Removed[" + reason + "]".
 */
package com.dorlalio;

public final class RemovedState  {
    public final RemovalReason reason;

    public RemovedState(RemovalReason reason) {
        this.reason = reason;
    }

    @Override public final String toString() {
        return "Removed[" + reason + "]";
    }
}
