package com.dorlalio;

/** The default rollout limits. */
public final class RolloutDefaults {
    public static final RolloutConfig defaultConfig = new RolloutConfig(128);
}
