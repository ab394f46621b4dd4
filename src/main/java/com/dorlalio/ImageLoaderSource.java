package com.dorlalio;

/**
 * Loader of images given as bytes in memory; the codec turns them into the decoder's data. It
 * builds no load data: the image loader here fetches models itself.
 */
public final class ImageLoaderSource implements Measurer {
    public final ResourceCodec codec;
    public final int kind;

    public ImageLoaderSource(ResourceCodec codec, int kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public boolean canMeasure(Object model) {
        return model instanceof byte[];
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
