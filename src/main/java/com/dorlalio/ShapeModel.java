package com.dorlalio;

import android.content.Context;

/**
 * The shape of a material component: the shape style and its overlay, and the corner size used
 * where they set none. builder gives a model to build, as a component's style attributes read it.
 */
public final class ShapeModel {
    public final int styleResId;
    public final int overlayResId;
    public final RectScorer defaultCornerSize;

    private ShapeModel(int styleResId, int overlayResId, RectScorer defaultCornerSize) {
        this.styleResId = styleResId;
        this.overlayResId = overlayResId;
        this.defaultCornerSize = defaultCornerSize;
    }

    public static ShapeModel builder(Context context, int styleResId, int overlayResId, RectScorer defaultCornerSize) {
        return new ShapeModel(styleResId, overlayResId, defaultCornerSize);
    }

    public ShapeModel build() {
        return this;
    }
}
