package com.dorlalio;

/** How a loaded image replaces the placeholder; kind picks the transition. */
public final class ImageTransition {
    public final int kind;

    public ImageTransition(int kind) {
        this.kind = kind;
    }
}
