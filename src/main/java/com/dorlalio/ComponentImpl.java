package com.dorlalio;

import android.content.Context;
import android.net.Uri;

/**
 * Loader of media-store thumbnails (content://media Uris). It builds no load data: the image
 * loader here fetches models itself.
 */
public final class ComponentImpl implements Measurer {
    public final Context context;
    public final int kind;

    public ComponentImpl(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean canMeasure(Object model) {
        Uri uri = (Uri) model;
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    @Override
    public KeyedCallback measure(Object model, int width, int height, DecodeOptions options) {
        return null;
    }
}
