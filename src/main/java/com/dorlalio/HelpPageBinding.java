/*
 * Data binding for the help screen. The constructor maps twelve views from the layout, keeps the
 * root layout and title text as typed fields, and schedules an initial bind. A single dirty bit,
 * guarded by the instance lock, tracks pending work. executeBindings clears that bit and, when it
 * was set, applies the title typeface.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HelpPageBinding extends HelpPageBindingBase
{
    /**
     * Binding indices for the views that have ids but no typed field. Indices 0 and 1 are the root
     * layout and the title, which the constructor passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public HelpPageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs and handed in here.
    private HelpPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
        // Starts with all bits set, so hasPendingBindings reports work even before invalidateAll
        // narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;

        ids.put(R.id.help_title_back, 2);
        ids.put(R.id.activity_help_closebtn, 3);
        ids.put(R.id.activity_help_pager, 4);
        ids.put(R.id.help_dot_1, 5);
        ids.put(R.id.help_dot_2, 6);
        ids.put(R.id.help_dot_3, 7);
        ids.put(R.id.help_dot_4, 8);
        ids.put(R.id.help_dot_5, 9);
        ids.put(R.id.help_dot_6, 10);
        ids.put(R.id.help_dot_7, 11);
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and reset together under the lock, so an invalidate that arrives
            // during binding is kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            TableTextBindings.applyTypeface(this.titleText);
        }
    }
}
