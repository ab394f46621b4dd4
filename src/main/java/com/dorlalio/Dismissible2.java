package com.dorlalio;

/**
 * Describes an object that can be dismissed by some means.
 *
 */
public interface Dismissible2 {
    /**
     * Dismiss this object from the system.
     */
    void dismiss();
}
