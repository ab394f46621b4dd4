package com.facebook.internal;

/** A shared instance (kind 1, TaskDispatcher) that holds only its kind. */
public final class OoooOOO {
    public final int kind;

    public OoooOOO(int kind) {
        this.kind = kind;
    }
}
