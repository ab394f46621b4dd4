package com.dorlalio;

/** The cache of recent image models that CachedModelLoader keeps, holding up to maxSize models. */
public final class ModelCacheStore {
    public final int maxSize;

    public ModelCacheStore(int maxSize) {
        this.maxSize = maxSize;
    }
}
