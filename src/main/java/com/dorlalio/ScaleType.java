/*
 * Enum of four scale modes; ordinals run from 0 for FIT_CENTER to 3 for CENTER_INSIDE.
 */
package com.dorlalio;

public enum ScaleType {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE,
}
