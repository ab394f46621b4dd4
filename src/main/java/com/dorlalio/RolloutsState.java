/*
 * A set of rollout assignments; RolloutSnapshot builds one from a HashSet.
 */
package com.dorlalio;

import java.util.Set;

/** A set of rollout assignments. */
public class RolloutsState {
    /**
     * Kept as passed, not copied.
     */
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
