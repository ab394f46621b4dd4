package com.dorlalio;

import android.graphics.drawable.AnimatedImageDrawable;

/** A decoded animated image and its byte size. */
public final class AnimatedDrawableResource {
    public final AnimatedImageDrawable drawable;
    public final int size;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable, int size) {
        this.drawable = drawable;
        this.size = size;
    }
}
