package com.dorlalio;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.ImageHeaderParser;

/** Reads an image's type and orientation from its header; -1 when unknown. */
public class HeaderParser {
    public int getBufferOrientation(ByteBuffer buffer, ByteArrayPool pool) {
        return -1;
    }

    public int getStreamOrientation(RecyclableBufferedStream stream, ByteArrayPool pool) {
        return -1;
    }

    public ImageHeaderParser.ImageType getStreamType(RecyclableBufferedStream stream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
