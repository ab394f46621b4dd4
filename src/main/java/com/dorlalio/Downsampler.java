package com.dorlalio;

/** Image request option key of the bitmap decoder. */
public final class Downsampler {
    /** The DecodeFormat still images are decoded with. */
    public static final String DECODE_FORMAT = "Downsampler.DecodeFormat";
}
