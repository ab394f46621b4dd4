// Stand-in for Glide's CustomTarget (com.bumptech.glide.request.target.CustomTarget, an AAR), under the name the app's copy gives it.
package com.dorlalio;

import android.graphics.drawable.Drawable;

/** A load target that is not a view: it hears the loaded resource, or that its load was cleared. */
public abstract class ImageTarget {
    /** The app's targets pass their kind (0); Glide's CustomTarget loads at the original size. */
    public ImageTarget(int kind) {
    }

    /** The resource (a Bitmap for a Bitmap request); Glide's transition is not used here. */
    public abstract void onResourceReady(Object resource, ResultCallback transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
