/*
 * Reacts to image load events for one of several targets; type tells what view holds and which
 * cast is used. For types 0 to 2, both callbacks hide the placeholder or bottom image. From type 3
 * on they differ: addObserver sets a fallback placeholder image only for type 5. onChanged instead
 * hides a progress bar, applies the received drawable as a background, or hides a promo progress
 * bar.
 */
package com.dorlalio;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class DrawableLoadCallback implements ValueListener {

    public final int type;

    /**
     * Holds a view holder, a binding or a plain view whose class must match type, otherwise the
     * casts throw ClassCastException.
     */
    public final Object view;

    public DrawableLoadCallback(Object obj, int i) {
        this.type = i;
        this.view = obj;
    }

    private void onProgressBarLoadFailed(ImageLoadState imageState) {
    }

    private void onBackgroundLoadFailed(ImageLoadState imageState) {
    }

    private void onPromoLoadFailed(ImageLoadState imageState) {
    }

    @Override
    public final void addObserver(ImageLoadState imageState) {
        switch (this.type) {
            case 0:
                ((AvatarViewHolder) this.view).binding.placeholder.setVisibility(View.GONE);
                return;
            case 1:
                ((CardViewHolder) this.view).binding.placeholder.setVisibility(View.GONE);
                return;
            case 2:
                ((ThemeViewHolder) this.view).binding.imageBottom.setVisibility(View.GONE);
                return;
            case 3:
            case 4:
                return;
            case 5:
                ((RankCardBinding) this.view).profileImage.setImageResource(R.drawable.img_plcholder_ds);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ((AvatarViewHolder) this.view).binding.placeholder.setVisibility(View.GONE);
                return;
            case 1:
                ((CardViewHolder) this.view).binding.placeholder.setVisibility(View.GONE);
                return;
            case 2:
                ((ThemeViewHolder) this.view).binding.imageBottom.setVisibility(View.GONE);
                return;
            case 3:
                ((ProgressBar) this.view).setVisibility(View.GONE);
                return;
            case 4:
                ((ImageView) this.view).setBackground((Drawable) obj);
                return;
            case 5:
                return;
            default:
                ((NewGameProm) this.view).pbar.setVisibility(View.GONE);
                return;
        }
    }
}
