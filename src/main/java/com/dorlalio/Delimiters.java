/*
 * Holds a default index constant, set to zero in a static initializer.
 */
package com.dorlalio;

import java.util.regex.Pattern;

public abstract class Delimiters {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        Pattern.compile("[ \t]*,[ \t]*");
    }
}
