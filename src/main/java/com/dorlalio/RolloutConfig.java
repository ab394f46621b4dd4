package com.dorlalio;

/** Limits of stored rollout assignments. */
public final class RolloutConfig {
    public final int maxAssignments;

    public RolloutConfig(int maxAssignments) {
        this.maxAssignments = maxAssignments;
    }
}
