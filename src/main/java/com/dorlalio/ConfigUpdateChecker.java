package com.dorlalio;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Real-time config updates: its subscribers, the stored config and the executor it calls on. */
public final class ConfigUpdateChecker {
    public final int kind;
    public final Set subscribers = new LinkedHashSet();
    public final ConfigStore store = new ConfigStore();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public ConfigUpdateChecker(int kind) {
        this.kind = kind;
    }
}
