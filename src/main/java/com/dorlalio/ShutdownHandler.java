package com.dorlalio;

/** A component provider (get()) that a container closes with the rest. */
public interface ShutdownHandler extends ConfigUpdate {
}
