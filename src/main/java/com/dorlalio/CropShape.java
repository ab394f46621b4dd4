/*
 * Lists the four crop window shapes a caller can choose between.
 */
package com.dorlalio;

public enum CropShape {
    RECTANGLE,
    OVAL,
    RECTANGLE_VERTICAL_ONLY,
    RECTANGLE_HORIZONTAL_ONLY;
}
