package com.dorlalio;

/** The loader for a model no registered loader takes: it handles nothing. */
public final class EmptyModelLoader implements Measurer {
    public EmptyModelLoader(int kind) {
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
