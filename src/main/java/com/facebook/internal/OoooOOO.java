package com.facebook.internal;

/** A shared instance merged under an obfuscated name (kind 1, TaskDispatcher); its body is not in the tree. */
public final class OoooOOO {
    public final int kind;

    public OoooOOO(int kind) {
        this.kind = kind;
    }
}
