/*
 * Applies the shared typefaces to the six text views of a tournament layout. markDirty sets the
 * only dirty bit and asks ViewDataBinding for a rebind. executeBindings then reads and clears the
 * flags and restyles the views only when that bit was set.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TournamentViewBinding extends ContentBinding
{
    public static final SparseIntArray VIEW_INDEX;
    
    public long dirtyFlags;
    
    public
    TournamentViewBinding(final Object o, final View view, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2, final Button button, final TextView textView3, final TextView textView4, final TextView textView5) {
        super(o, view, constraintLayout, textView, textView2, button, textView3, textView4, textView5);
    }
    
    
    @Override
    public final void
    executeBindings() {
        final long dirtyFlags;
        // The flags are read and reset under the same lock markDirty uses. A markDirty that
        // arrives during binding therefore sets the bit again and gets another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            TableTextBindings.applyTypeface(super.titleText);
            TableTextBindings.applyTypeface(super.subtitleText);
            // The button receives the formatter's buttonTypeface directly, while the other views
            // go through applyTypeface.
            super.actionButton.setTypeface(TableTextBindings.formatter.buttonTypeface);
            TableTextBindings.applyTypeface(super.scoreText);
            TableTextBindings.applyTypeface(super.rankText);
            TableTextBindings.applyTypeface(super.statusText);
        }
    }
    
    @Override
    public final boolean
    hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public final void
    markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, after the flag is visible to executeBindings.
        this.requestRebind();
    }
    
    static {
        VIEW_INDEX = new SparseIntArray();
        TournamentViewBinding.VIEW_INDEX.put(R.id.tornament_View, 7);
    }
}
