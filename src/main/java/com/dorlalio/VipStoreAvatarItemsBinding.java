package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import utils.MagicTextView;

/**
 * Binding of vip_store_avatar_items. DataBinderMapperImpl maps the views by their tags
 * binding_1 to binding_7, so no view is found by id.
 */
public final class VipStoreAvatarItemsBinding extends AvatarItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    public VipStoreAvatarItemsBinding(DataBindingComponent bindingComponent, View root, View priceBackground,
            ImageView image, ImageView placeholder, ImageView statusIcon, ConstraintLayout rootLayout,
            MagicTextView statusText, MagicTextView hoursText) {
        super(bindingComponent, root, priceBackground, image, placeholder, statusIcon, rootLayout, statusText,
                hoursText);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data: AvatarAdapter sets every view itself.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
