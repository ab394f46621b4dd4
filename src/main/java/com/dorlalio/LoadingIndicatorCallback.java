/*
 * Drives the loading spinner for one avatar slot, chosen by index, on the knockout screen. When an
 * image load is observed, the spinner shows only if that slot's avatar is visible. When the
 * drawable arrives, the spinner is hidden.
 */
package com.dorlalio;

import android.view.View;
import android.graphics.drawable.Drawable;

public final class LoadingIndicatorCallback implements ValueListener {
    public final KnockOutMode mode;
    public final int index;

    public LoadingIndicatorCallback(KnockOutMode KnockOutMode, int i) {
        this.mode = KnockOutMode;
        this.index = i;
    }

    @Override // com.dorlalio.ValueListener
    public void onChanged(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.mode.avatarLoaders[this.index].setVisibility(View.GONE);
        this.mode.avatarLoaders[this.index].hide();
    }

    @Override // com.dorlalio.ValueListener
    public void addObserver(ImageLoadState imageSetter) {
        // 0 is View.VISIBLE, so an avatar that is invisible or gone never gets a spinner.
        if (this.mode.userAvatars[this.index].getVisibility() == 0) {
            this.mode.avatarLoaders[this.index].setVisibility(View.VISIBLE);
            this.mode.avatarLoaders[this.index].show();
        }
    }
}
