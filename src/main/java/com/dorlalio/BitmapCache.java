package com.dorlalio;

/** The process-wide bitmap cache; PreferenceManager creates the one instance. */
public final class BitmapCache {
    public static volatile BitmapCache instance;
    /** Most bitmaps kept at once. */
    public static int maxSize = 32;
}
