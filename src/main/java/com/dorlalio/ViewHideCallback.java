/*
 * Value listener that hides one of three avatar loaders on a KnockOutMode screen when a Drawable
 * arrives; the constructor's index chooses the loader. Its observer hook and private lifecycle
 * methods do nothing.
 */
package com.dorlalio;

import android.view.View;
import android.graphics.drawable.Drawable;

public final class ViewHideCallback
implements ValueListener {
    public final int branchIndex;
    public final KnockOutMode screen;

    public ViewHideCallback(KnockOutMode knockOutMode, int n) {
        this.branchIndex = n;
        this.screen = knockOutMode;
    }

    private final void onStartEvent(ImageLoadState changeObserver) {
    }

    private final void onStopEvent(ImageLoadState changeObserver) {
    }

    private final void onPauseEvent(ImageLoadState changeObserver) {
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.branchIndex;
        switch (n) {
            // Every index except 0 and 1 hides avatarLoader2; a non-null value that is not a
            // Drawable makes the cast throw ClassCastException.
            default: {
                Drawable drawable2 = (Drawable)object;
                KnockOutMode knockOutMode = this.screen;
                knockOutMode.avatarLoader2.setVisibility(View.GONE);
                knockOutMode.avatarLoader2.hide();
                return;
            }
            case 1: {
                Drawable drawable3 = (Drawable)object;
                KnockOutMode knockOutMode = this.screen;
                knockOutMode.avatarLoader1.setVisibility(View.GONE);
                knockOutMode.avatarLoader1.hide();
                return;
            }
            // Index 0 leaves the switch and hides avatarLoader3 below.
            case 0: 
        }
        Drawable drawable4 = (Drawable)object;
        KnockOutMode knockOutMode = this.screen;
        knockOutMode.avatarLoader3.setVisibility(View.GONE);
        knockOutMode.avatarLoader3.hide();
    }

    @Override
    public final void addObserver(ImageLoadState changeObserver) {
        // Every branch returns at once, so registering an observer has no effect for any index.
        switch (this.branchIndex) {
            default: {
                return;
            }
            case 2: {
                return;
            }
            case 1: 
        }
        return;
    }
}
