package com.dorlalio;

/** An image transformation that rounds the corners with the given radius in pixels. */
public final class RoundedCornersTransform {
    public final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }
}
