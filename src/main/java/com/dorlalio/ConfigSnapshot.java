/*
 * Keeps fixed copies of a GameConfig's name and token taken at construction, so later edits to
 * that config don't show here.
 */
package com.dorlalio;

public final class ConfigSnapshot {
    public final String name;
    public final String token;

    public ConfigSnapshot(GameConfig gameConfig) {
        this.name = gameConfig.name;
        this.token = gameConfig.token;
    }

    public final String getToken() {
        return this.token;
    }
}
