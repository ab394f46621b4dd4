/*
 * A callback that takes an activity helper and returns any result.
 */
package com.dorlalio;

public interface AdEventListener {
    Object process(ActivityHelper helper);
}
