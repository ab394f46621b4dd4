/*
 * Lists the conditions that work can require: an unmetered network, an idle device, or charging.
 */
package com.dorlalio;

public enum WorkConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
