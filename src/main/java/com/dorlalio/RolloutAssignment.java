/*
 * An immutable rollout assignment that keeps its strings as given, with no null checks.
 */
package com.dorlalio;

/** One rollout's assignment: the variant and the parameter it sets. */
public final class RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    /**
     * RolloutAssignmentBuilder passes its templateVersion here, so this field carries a template
     * version.
     */
    public final long timestamp;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long timestamp) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.timestamp = timestamp;
    }
}
