/*
 * Immutable integer width and height, set once in the constructor.
 */
package com.dorlalio;

public final class Dimension {
    public final int width;
    public final int height;

    public Dimension(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
