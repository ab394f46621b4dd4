/*
 * Supplies a state as an int array through one getter.
 */
package com.dorlalio;

public interface StateProvider {
    int[] getState();
}
