package com.dorlalio;

/** Small merged lambdas selected by kind. */
public final class MergedLambda {
    public final int kind;

    public MergedLambda(int kind) {
        this.kind = kind;
    }
}
