/*
 * Returning false tells ImageDecoder to abort on incomplete image data, so decoding throws instead
 * of producing a partly filled image.
 */
package com.dorlalio;

import android.graphics.ImageDecoder;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
