/*
 * Holds one shared integer constant, NONE, whose value is zero.
 */
package com.dorlalio;

public abstract class Constants {
    public static final int NONE = 0;
}
