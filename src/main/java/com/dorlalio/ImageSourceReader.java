package com.dorlalio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;

import com.bumptech.glide.load.ImageHeaderParser;

/** Reads an image from its source: the bitmap, and the header's type and orientation. */
public interface ImageSourceReader {
    default Bitmap decodeBitmap(BitmapFactory.Options options) {
        return null;
    }

    default void stopGrowingBuffers() {
    }

    default int getImageOrientation() throws IOException {
        return -1;
    }

    default ImageHeaderParser.ImageType getImageType() throws IOException {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
