/*
 * Guard whose checkNotReleased throws IllegalStateException once released is set.
 */
package com.dorlalio;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
