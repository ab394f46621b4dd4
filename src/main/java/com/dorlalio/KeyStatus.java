package com.dorlalio;

/** Status of a key in a keyset. */
public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
