package com.dorlalio;

/** Provides the installations component. */
public interface InstallationsProvider {
}
