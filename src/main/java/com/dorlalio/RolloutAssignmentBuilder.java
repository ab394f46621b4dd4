/*
 * A mutable builder whose fields build copies into a RolloutAssignment, with no check for unset
 * ones.
 */
package com.dorlalio;

/** Builds a rollout assignment. */
public final class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setBits;

    /**
     * templateVersion goes into the timestamp field; unset fields pass on as null or 0.
     */
    public RolloutAssignment build() {
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
