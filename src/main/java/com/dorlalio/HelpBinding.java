/*
 * Binds the help screen layout, taking its title, root and four rule text views from the mapped
 * layout and applying a typeface to the five text views whenever the binding is marked dirty.
 * dirtyFlags is read and cleared under the object's lock, so executeBindings applies the typeface
 * once per markDirty.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HelpBinding extends ContentBindingBase {
    /**
     * Maps six layout ids to slots 6 to 11, views that are mapped but not kept in any field.
     */
    public static final SparseIntArray helpViewIds;
    public long dirtyFlags;

    static {
        helpViewIds = new SparseIntArray();
        helpViewIds.put(R.id.help_title_back, 6);
        helpViewIds.put(R.id.activity_help_closebtn, 7);
        helpViewIds.put(R.id.rules1, 8);
        helpViewIds.put(R.id.rules2, 9);
        helpViewIds.put(R.id.rules3, 10);
        helpViewIds.put(R.id.rules4, 11);
    }

    public HelpBinding(DataBindingComponent component, View rootView) {
        // Twelve slots: 0 to 5 hold the bound views and 6 to 11 the ids listed above.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, null, helpViewIds));
    }

    // bindings holds the layout's views, indexed by binding slot.
    private HelpBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 1 becomes the title, slot 0 the root layout and slots 2 to 5 the four labels, in
        // that order.
        super(component, rootView, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.setRootTag(rootView);
        this.markDirty();
    }


    @Override
    public final void executeBindings() {

        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0 is the only flag used; both -1 from the constructor and 1 from markDirty have it
        // set.
        if ((flags & 1L) != 0L) {
            TableTextBindings.applyTypeface(this.titleView);
            TableTextBindings.applyTypeface(this.firstLabel);
            TableTextBindings.applyTypeface(this.secondLabel);
            TableTextBindings.applyTypeface(this.thirdLabel);
            TableTextBindings.applyTypeface(this.fourthLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    public final void markDirty() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.OooO0oo();
    }
}
