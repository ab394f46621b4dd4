package com.dorlalio;

/** Glide request options: the disk-cache strategy an image request is loaded with. */
public final class ImageLoadOptions {
    public final PolicyKind diskCacheStrategy;

    public ImageLoadOptions(PolicyKind diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    public static ImageLoadOptions diskCacheStrategyOf(PolicyKind strategy) {
        return new ImageLoadOptions(strategy);
    }
}
