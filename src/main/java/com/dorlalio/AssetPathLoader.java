package com.dorlalio;

import android.content.res.AssetManager;
import android.net.Uri;

/**
 * Loader of images in the app's assets (file:///android_asset/ Uris). It builds no load data: the
 * image loader here fetches models itself.
 */
public final class AssetPathLoader implements Measurer {
    public final AssetManager assets;
    public final DashboardRunnableTask factory;

    public AssetPathLoader(AssetManager assets, DashboardRunnableTask factory) {
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public boolean canMeasure(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
