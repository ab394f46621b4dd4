package com.dorlalio;

/** Where settings requests go. */
public interface SettingsContext {
}
