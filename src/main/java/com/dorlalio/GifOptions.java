package com.dorlalio;

/** Image request option keys of the animated-image decoder. */
public final class GifOptions {
    /** The DecodeFormat animated images are decoded with. */
    public static final String DECODE_FORMAT = "GifOptions.DecodeFormat";
    /** Boolean: show only the first frame. */
    public static final String DISABLE_ANIMATION = "GifOptions.DisableAnimation";
}
