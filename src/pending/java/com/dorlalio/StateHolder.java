package com.dorlalio;

/**
 * Mutable holder for a single MultiRoleHolder. The field starts as null.
 */
public final class StateHolder {
    public MultiRoleHolder state;
}
