/*
 * Backs a card item layout's data binding and tracks whether a rebind is pending. A static table
 * maps seven view ids to indices. One pendingFlags word, guarded by the instance lock, holds the
 * dirty state. invalidateAll and markDirtyAndRebind set that word before asking the base class to
 * rebind, and hasPendingBindings reads it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.MagicTextView;

public final class CardItemBinding extends CardItemBindingBase {
    public long pendingFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.card_frame, 1);
        viewIdMap.put(R.id.card_image, 2);
        viewIdMap.put(R.id.card_image_loader, 3);
        viewIdMap.put(R.id.bg_price, 4);
        viewIdMap.put(R.id.price_value, 5);
        viewIdMap.put(R.id.img_coin, 6);
        viewIdMap.put(R.id.timer, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // The flag is written under the lock, but requestRebind runs outside it, so the rebind
        // already sees the dirty state.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; both setters here write 1.
            return (pendingFlags != 0L);
        }
    }

    public final void markDirtyAndRebind() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public CardItemBinding(Object bindingComponent, View rootView, View cardFrame, ImageView cardImage, ImageView cardImageLoader, ImageView bgPrice, ImageView imgCoin, ConstraintLayout mboundView0, MagicTextView priceValue, MagicTextView timer) {
        super(bindingComponent, rootView, cardFrame, cardImage, cardImageLoader, bgPrice, imgCoin, mboundView0, priceValue, timer);
    }
}
