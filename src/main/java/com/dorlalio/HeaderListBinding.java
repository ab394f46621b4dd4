/*
 * Binds a header-and-list layout that tracks pending work in dirtyFlags, where bit 1 means the
 * text views need styling. invalidateAll sets that bit and calls OooO0oo. OooO0O0 takes and clears
 * the flags under the lock and styles the seven text views when the bit was set. OooO0o0 reports
 * whether any flag is pending.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderListBinding extends ActivityBindingBase {

    /**
     * Maps the layout ids for close, line1, header_layout, line2 and listView to indexes 8 through
     * 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.close, 8);
        VIEWS_WITH_IDS.put(R.id.line1, 9);
        VIEWS_WITH_IDS.put(R.id.header_layout, 10);
        VIEWS_WITH_IDS.put(R.id.line2, 11);
        VIEWS_WITH_IDS.put(R.id.listView, 12);
    }

    @Override
    public final void OooO0O0() {
        long j;
        // Flags are copied and cleared under the lock, so an invalidation that arrives after this
        // point is kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean z = (j & 1) != 0;
        if (z) {
            BindingAdapters.styleText(this.firstValueText);
            BindingAdapters.styleText(this.fifthValueText);
            BindingAdapters.styleText(this.fourthValueText);
            BindingAdapters.styleText(this.secondValueText);
            BindingAdapters.styleText(this.subtitleText);
            BindingAdapters.styleText(this.thirdValueText);
            BindingAdapters.styleText(this.titleText);
        }
    }

    @Override
    public final boolean OooO0o0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing it in, so any other pending bits are replaced.
            this.dirtyFlags = 1;
        }
        OooO0oo();
    }

    public HeaderListBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
    }
}
