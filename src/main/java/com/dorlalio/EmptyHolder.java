/*
 * One shared anonymous EmptyMarker instance exposed as a constant.
 */
package com.dorlalio;

public abstract class EmptyHolder {
    public static final EmptyMarker EMPTY = new EmptyMarker() { };
}
