package com.dorlalio;

import java.util.HashSet;

/** The rollouts read from a config. */
public final class RolloutSnapshot extends RolloutsState {
    public RolloutSnapshot(HashSet assignments) {
        super(assignments);
    }
}
