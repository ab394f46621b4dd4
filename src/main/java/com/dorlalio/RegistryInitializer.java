package com.dorlalio;

import java.util.List;

/** Sets up the image loader's registry from its modules. */
public final class RegistryInitializer {
    /** The loader decodes by itself, so it is its own registry; there are no modules to add. */
    public static Object initialize(com.bumptech.glide.OooO00o glide, List modules) {
        return glide;
    }
}
