// Stand-in for com.bumptech.glide.load.ImageHeaderParser (Glide, an AAR).
package com.bumptech.glide.load;

/** Reads image headers; the project uses its image types. */
public interface ImageHeaderParser {
    /** Image formats. */
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, ANIMATED_AVIF, UNKNOWN
    }
}
