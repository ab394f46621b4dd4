package com.dorlalio;

/**
 * Loader of images by web address (UrlKey), with a cache of recent models. It builds no load data:
 * the image loader here fetches models itself.
 */
public final class CachedModelLoader implements Measurer {
    public final ModelCacheStore cache;

    public CachedModelLoader(ModelCacheStore cache) {
        this.cache = cache;
    }

    @Override
    public boolean canMeasure(Object model) {
        return true;
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
