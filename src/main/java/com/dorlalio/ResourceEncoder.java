package com.dorlalio;

import android.graphics.Bitmap;
import java.io.IOException;

/** Callbacks of a decode: chunks read into the buffer, the bounds read, the bitmap decoded. */
public interface ResourceEncoder {
    default void readChunk(ChunkInputStream source, int length) throws IOException {
    }

    default void updateLength() {
    }

    default void deliverBitmap(Bitmap bitmap, BitmapRecycler recycler) {
    }
}
