/*
 * Binding that applies TableTextBindings.applyTypeface to both text views once its dirty flag is
 * set. markDirty sets the flag under the object lock and then calls OooO0oo. OooO0O0 reads and
 * clears the flags under that same lock, then does the work. OooO0o0 reports whether work is
 * pending.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainBinding extends LayoutBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // At class load, the view id mfag1 is mapped to 3.
        sparseIntArray.put(R.id.mfag1, 3);
    }

    public MainBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, textView, textView2, constraintLayout, bindingComponent);
    }

    @Override
    public final void OooO0O0() {
        long j;
        // Reading and zeroing under the lock markDirty uses means a concurrent mark is either
        // handled in this pass or kept for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 1 starts the typeface pass.
        if ((j & 1) != 0) {
            TableTextBindings.applyTypeface(this.textView);
            TableTextBindings.applyTypeface(this.textView2);
        }
    }

    @Override
    public final boolean OooO0o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void markDirty() {
        synchronized (this) {
            // The flags are overwritten with 1, not OR-ed.
            this.dirtyFlags = 1L;
        }
        OooO0oo();
    }
}
