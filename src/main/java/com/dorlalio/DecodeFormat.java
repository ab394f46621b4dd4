package com.dorlalio;

/**
 * Constants for preferred formats for decoding images.
 */
public enum DecodeFormat {
    PREFER_ARGB_8888,

    PREFER_RGB_565,
    ;


    /**
     * The default keeps alpha and full 8-bit colour channels.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
