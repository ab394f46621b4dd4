package com.dorlalio;

/** Constants of rollout assignments. */
public final class RolloutAssignmentBase {
    /** Bit set once templateVersion was given. */
    public static final int marker = 1;
}
