/*
 * Keeps a width-by-height grid of cells in one flat boolean array, row by row; every cell starts
 * off and can only be switched on, one at a time or a filled rectangle at a time.
 */
package com.dorlalio;

/**
 * A two-dimensional grid of on/off cells, as a barcode writer draws it.
 */
public final class MatrixWriter {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public MatrixWriter(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Cell (x, y) sits at index y * width + x, so in a 3-wide grid (2, 1) is index 5.
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }

    public void fillRect(int left, int top, int width, int height) {
        // A rectangle reaching past any edge is rejected; in a 3-wide grid, left 2 with width 2
        // ends at 4 > 3 and throws.
        if (top < 0 || left < 0 || height < 1 || width < 1 || left + width > this.width || top + height > this.height) {
            throw new IllegalArgumentException("The region must fit inside the matrix");
        }
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                set(x, y);
            }
        }
    }
}
