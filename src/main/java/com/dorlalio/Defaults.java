/*
 * Holds one shared SharedConfig, created once when the class loads and exposed as a static
 * constant.
 */
package com.dorlalio;

public abstract class Defaults {

    public static final SharedConfig defaultInstance = new SharedConfig();
}
