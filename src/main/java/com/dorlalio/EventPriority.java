package com.dorlalio;

/** Priority of a batch entry. */
public enum EventPriority {
    DEFAULT, HIGH
}
