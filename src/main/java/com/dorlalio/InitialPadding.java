/*
 * An immutable value of four padding sides, where start and end follow the layout direction rather
 * than left and right.
 */
package com.dorlalio;

/** A view's padding before insets were applied. */
public final class InitialPadding {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public InitialPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
