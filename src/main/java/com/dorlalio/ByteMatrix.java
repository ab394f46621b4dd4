package com.dorlalio;

/** A grid of byte cells, firstCount wide and secondCount high, indexed grid[row][column]. */
public final class ByteMatrix {
    public final int firstCount;
    public final int secondCount;
    public final byte[][] grid;

    public ByteMatrix(int width, int height) {
        this.firstCount = width;
        this.secondCount = height;
        this.grid = new byte[height][width];
    }
}
