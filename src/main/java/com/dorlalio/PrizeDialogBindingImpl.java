/*
 * Binding for the prize dialog layout that has no variables or expressions to bind, so its dirty
 * flag is the only state. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is still set.
 * Every access to mDirtyFlags synchronizes on this.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import utils.MagicTextView;

public final class PrizeDialogBindingImpl extends PrizeDialogBinding {

    /**
     * Maps 26 view ids from the dialog layout to binding indices 1 through 26, one index per id in
     * the order listed.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_bg, 1);
        sparseIntArray.put(R.id.btnClose, 2);
        sparseIntArray.put(R.id.imgTitleLine, 3);
        sparseIntArray.put(R.id.txtInfo, 4);
        sparseIntArray.put(R.id.imageView6, 5);
        sparseIntArray.put(R.id.txtPrize, 6);
        sparseIntArray.put(R.id.imgPrice1, 7);
        sparseIntArray.put(R.id.txtRank1, 8);
        sparseIntArray.put(R.id.ic_coin1, 9);
        sparseIntArray.put(R.id.txtChips1, 10);
        sparseIntArray.put(R.id.imgPrice2, 11);
        sparseIntArray.put(R.id.txtRank2, 12);
        sparseIntArray.put(R.id.ic_coin2, 13);
        sparseIntArray.put(R.id.txtChips2, 14);
        sparseIntArray.put(R.id.imgPrice3, 15);
        sparseIntArray.put(R.id.txtRank3, 16);
        sparseIntArray.put(R.id.ic_coin3, 17);
        sparseIntArray.put(R.id.txtChips3, 18);
        sparseIntArray.put(R.id.imgPrice4, 19);
        sparseIntArray.put(R.id.txtRank4, 20);
        sparseIntArray.put(R.id.ic_coin4, 21);
        sparseIntArray.put(R.id.txtChips4, 22);
        sparseIntArray.put(R.id.imgPrice5, 23);
        sparseIntArray.put(R.id.txtRank5, 24);
        sparseIntArray.put(R.id.ic_coin5, 25);
        sparseIntArray.put(R.id.txtChips5, 26);
    }

    public PrizeDialogBindingImpl(Object obj, View view, ImageView imageView, MagicTextView magicTextView, MagicTextView magicTextView2, MagicTextView magicTextView3, MagicTextView magicTextView4, MagicTextView magicTextView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, imageView, magicTextView, magicTextView2, magicTextView3, magicTextView4, magicTextView5, textView, textView2, textView3, textView4, textView5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flag is all the rebind does, since there is nothing to copy into views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding sets; any nonzero value makes
            // hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
