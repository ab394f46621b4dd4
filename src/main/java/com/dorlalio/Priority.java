/*
 * Four levels declared IMMEDIATE, HIGH, NORMAL and LOW, so IMMEDIATE has ordinal 0 and LOW has
 * ordinal 3.
 */
package com.dorlalio;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
