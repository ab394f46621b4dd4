/*
 * Holds one shared static Analytics instance built with 25.
 */
package com.dorlalio;

public abstract class LimitsHolder {
    public static final Analytics sizeKey = new Analytics(25);
}
