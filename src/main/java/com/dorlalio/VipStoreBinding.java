/*
 * Binding for the VIP store layout. The constructor forwards views the caller already holds (four
 * MagicTextView labels, a close button, the content layout, the list and the title) to
 * VipStoreBindingBase, and the binding pass sets nothing on them. mDirtyFlags is shared under the
 * object's lock: forceRebind sets it to 1, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import utils.MagicTextView;

public final class VipStoreBinding extends VipStoreBindingBase
{
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call forceRebind, so hasPendingBindings is false
     * until forceRebind runs.
     */
    public long mDirtyFlags;

    /**
     * Slots 1 to 9 map the store's ids; slot 0 has no entry here.
     */
    static
    {
        sViewsWithIds.put(R.id.btn_chips, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.profile_line3, 4);
        sViewsWithIds.put(R.id.txt_card_store, 5);
        sViewsWithIds.put(R.id.txt_avatar_store, 6);
        sViewsWithIds.put(R.id.txt_theme_store, 7);
        sViewsWithIds.put(R.id.hori_line, 8);
        sViewsWithIds.put(R.id.recycler_vip_store_list, 9);
    }

    /**
     * Takes the views directly instead of a filled slot array and passes them on in the same order
     * in which VipStoreBindingBase declares its parameters.
     */
    public VipStoreBinding(final Object bindingComponent, final View root,
                           final MagicTextView chipsButton,
                           final ImageButton closeButton,
                           final ConstraintLayout contentLayout,
                           final RecyclerView vipStoreList,
                           final TextView titleText,
                           final MagicTextView avatarStoreText,
                           final MagicTextView cardStoreText,
                           final MagicTextView themeStoreText)
    {
        super(bindingComponent, root, chipsButton,
                closeButton, contentLayout,
                vipStoreList,
                titleText,
                avatarStoreText,
                cardStoreText,
                themeStoreText);
    }

    @Override
    public final void executeBindings()
    {
        // A pass only ends the pending state; no view is updated here.
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * Sets bit 0 under the lock before requestRebind, so hasPendingBindings stays true until the
     * scheduled executeBindings runs.
     */
    public final void forceRebind()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
