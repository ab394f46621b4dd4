package com.dorlalio;

/**
 * A small object that only carries the kind it was made with (FutureHolder 19 keeps kind 9 as
 * the source of its resource loader).
 */
public final class CancelDialogCallback {
    public final int kind;

    public CancelDialogCallback(int kind) {
        this.kind = kind;
    }
}
