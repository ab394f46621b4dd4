/*
 * Scroll listener tied to a KnockOutMode screen; once scrolling finishes it sets one wheel view's
 * alpha back to 1.0, and the constructor's index chooses which wheel.
 */
package com.dorlalio;

public final class AlphaResetCallback
implements AlphaListener {
    public final int stateIndex;
    public final KnockOutMode owner;

    public AlphaResetCallback(KnockOutMode knockOutMode, int n) {
        this.stateIndex = n;
        this.owner = knockOutMode;
    }

    private final void onShowStart() {
    }

    private final void onShowEnd() {
    }

    @Override
    public final void onScrollingStarted() {
        int n = this.stateIndex;
        switch (n) {
            default: {
                return;
            }
            case 1: 
        }
        return;
    }

    @Override
    public final void onScrollFinished() {
        int n = this.stateIndex;
        float f2 = 1.0f;
        switch (n) {
            default: {
                this.owner.wheel3.setAlpha(f2);
                return;
            }
            // Index 0 leaves the switch and sets wheel2 instead; every other index takes the
            // default branch above.
            case 0: 
        }
        this.owner.wheel2.setAlpha(f2);
    }
}
