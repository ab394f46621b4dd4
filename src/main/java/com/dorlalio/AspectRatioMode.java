/*
 * Three fixed aspect ratio modes, one of which can be chosen at a time.
 */
package com.dorlalio;

public enum AspectRatioMode
{
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;
}
