/*
 * Adapts File, path and address models into a Uri and then delegates the measure to the wrapped
 * Uri loader.
 */
package com.dorlalio;

import android.net.Uri;

import java.io.File;

/** Loader of images given as a path, file or address: it hands the model's Uri to the Uri loader. */
public final class ImageUriLoader implements Measurer {
    public final Measurer uriLoader;
    public final int kind;

    public ImageUriLoader(Measurer uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    private static Uri toUri(Object model) {
        if (model instanceof File) {
            return Uri.fromFile((File) model);
        }
        String text = String.valueOf(model);
        if (text.isEmpty()) {
            return null;
        }
        return text.charAt(0) == '/' ? Uri.fromFile(new File(text)) : Uri.parse(text);
    }

    @Override
    public boolean canMeasure(Object model) {
        // Every model is accepted here, and the real check waits for measure, once the model is a
        // Uri.
        return true;
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        Uri uri = toUri(model);
        // An empty model or a Uri the inner loader rejects ends the load with null instead of an
        // exception.
        if (uri == null || !uriLoader.canMeasure(uri)) {
            return null;
        }
        return uriLoader.measure(uri, width, height, options);
    }
}
