/*
 * Binds the views of a theme store item, which the constructor passes to ItemBinding, and tracks
 * whether a rebind is pending in a single dirty-flag word. invalidateAll marks the binding dirty
 * and asks for a rebind. executeBindings sets no view values; it only clears the flag.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

public final class ThemeItemBinding extends ItemBinding {

    /**
     * Maps each view id to an index from 1 to 8. It is filled once in the static block and shared
     * by all instances.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a write from another thread is seen here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndex.put(R.id.theme_glow, 1);
        viewIdIndex.put(R.id.theme_frame, 2);
        viewIdIndex.put(R.id.theme_image, 3);
        viewIdIndex.put(R.id.theme_image_loader, 4);
        viewIdIndex.put(R.id.bg_chips, 5);
        viewIdIndex.put(R.id.img_coin, 6);
        viewIdIndex.put(R.id.price_value, 7);
        viewIdIndex.put(R.id.timer, 8);
    }

    public ThemeItemBinding(Object bindingComponent, View root, View bgChips, ImageView imgCoin,
            ConstraintLayout layout, MagicTextView priceValue, ImageView themeFrame, ImageView themeGlow,
            ImageView themeImage, ImageView themeImageLoader, MagicTextView timer) {
        super(bindingComponent, root, bgChips, imgCoin, layout, priceValue, themeFrame, themeGlow, themeImage,
                themeImageLoader, timer);
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
