package com.dorlalio;

/**
 * A small object that only carries the kind it was made with; kind 16 is the billing client's
 * pending-purchases setting (pending one-time purchases allowed).
 */
public final class IntCallback {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }
}
