/*
 * Base for values that pair a fixed name with an int code.
 */
package com.dorlalio;

public abstract class NamedValue2 {
    public final String name;
    public final int code;

    public NamedValue2(String name, int value) {
        this.name = name;
        this.code = value;
    }
}
