/*
 * Recognises asset URIs for the Measurer interface but yields no load for them: measure always
 * returns null, so only canMeasure does any work.
 */
package com.dorlalio;

import android.net.Uri;

import android.content.res.AssetManager;

/** Loads assets named by "file:///android_asset/" URIs. */
public final class AssetDecoder implements Measurer {
    public final AssetManager assetManager;
    public final AssetOpener opener;

    public AssetDecoder(AssetManager assetManager, AssetOpener opener) {
        this.assetManager = assetManager;
        this.opener = opener;
    }

    @Override
    public boolean canMeasure(Object model) {
        return model instanceof Uri && "file".equals(((Uri) model).getScheme()) && !((Uri) model).getPathSegments().isEmpty()
                && "android_asset".equals(((Uri) model).getPathSegments().get(0));
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
