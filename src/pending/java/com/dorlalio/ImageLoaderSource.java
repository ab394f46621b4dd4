package com.dorlalio;

/** A model loader of one kind (0 URLs, 1 resources, 2 contexts): none loads anything here. */
public final class ImageLoaderSource implements Measurer {
    public final Object source;
    public final int kind;

    public ImageLoaderSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean canMeasure(Object model) {
        return false;
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
