package com.dorlalio;

/**
 * A small object that only carries the kind it was made with; kind 16 is the billing client's
 * pending-purchases setting (pending one-time purchases allowed), kind 9 the lobby notice dialog's
 * dismiss callback, which has nothing more to do.
 */
public final class IntCallback implements Dismissible2 {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dismiss() {
    }
}
