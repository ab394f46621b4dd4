package com.dorlalio;

import java.util.EnumMap;

/**
 * Draws a barcode of the given format for the contents.
 */
public interface BarcodeWriter {
    MatrixWriter encode(String contents, int format, EnumMap hints);
}
