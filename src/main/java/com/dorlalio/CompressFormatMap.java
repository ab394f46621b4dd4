/*
 * Builds, once at class load, a table from each Bitmap.CompressFormat ordinal to a case number,
 * for switching on formats.
 */
package com.dorlalio;

import android.graphics.Bitmap;

public abstract class CompressFormatMap {
    // switch lookup table indexed by Bitmap.CompressFormat ordinal
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // Sized to every format so any ordinal indexes in range; JPEG gets 1, PNG 2, every other
        // format keeps 0.
        int[] map = new int[Bitmap.CompressFormat.values().length];
        map[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        map[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        $SwitchMap$android$graphics$Bitmap$CompressFormat = map;
    }
}
