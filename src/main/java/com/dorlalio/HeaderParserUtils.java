/*
 * Combines several header parsers into one answer for an image's orientation or type. Each parser
 * is asked in list order and the first definite answer wins; -1 or UNKNOWN means that none of them
 * knew.
 */
package com.dorlalio;

import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;

/** Asks header parsers in turn until one knows. */
public final class HeaderParserUtils {
    public static int getOrientationFromStream(List parsers, RecyclableBufferedStream stream, ByteArrayPool pool) {
        // Every element must be a HeaderParser, or the cast throws ClassCastException. An empty
        // list skips the loop and gives -1.
        for (Object parser : parsers) {
            int orientation = ((HeaderParser) parser).getStreamOrientation(stream, pool);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getTypeFromStream(List parsers, RecyclableBufferedStream stream, ByteArrayPool pool) {
        for (Object parser : parsers) {
            ImageHeaderParser.ImageType type = ((HeaderParser) parser).getStreamType(stream);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List parsers, ByteBuffer buffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
