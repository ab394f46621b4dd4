/*
 * An ImageDecoder header callback that asks the decoder to scale its output to a fixed width and
 * height.
 */
package com.dorlalio;

import android.graphics.ImageDecoder;

/** Sets the target size of an image decode. */
public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public ImageDecodeListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Both sides must be positive. With 0x300 nothing is set and the decoder keeps the image's
        // own size. With 200x300 the output is resampled to exactly that size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
