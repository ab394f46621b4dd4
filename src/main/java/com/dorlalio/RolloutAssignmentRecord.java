/*
 * The stored form of a rollout assignment; its constructor takes parameterKey and parameterValue
 * before variantId, unlike RolloutAssignment, so callers must mind the order.
 */
package com.dorlalio;

/** A rollout assignment as the crash reporter stores it. */
public final class RolloutAssignmentRecord {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    /**
     * All four strings share one type, so a swapped argument order still compiles.
     */
    public RolloutAssignmentRecord(String rolloutId, String parameterKey, String parameterValue, String variantId,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
