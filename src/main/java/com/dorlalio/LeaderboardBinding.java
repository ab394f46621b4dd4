/*
 * Binds the leaderboard layout, keeping eight text views through TextBindingBase and applying a
 * typeface to all of them when the binding is dirty. The constructor maps the layout into slots,
 * clears the tags of the bound views and marks the binding dirty; executeBindings then takes and
 * clears dirtyFlags under the object's lock before doing the work, so a second call without
 * markDirty does nothing.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LeaderboardBinding extends TextBindingBase {
    /**
     * Nine layout ids mapped to slots 9 to 17; these views are mapped but not stored in fields.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.leaderB_title_bk, 9);
        viewIds.put(R.id.scroll_view, 10);
        viewIds.put(R.id.parent_scroll, 11);
        viewIds.put(R.id.lin1, 12);
        viewIds.put(R.id.img1, 13);
        viewIds.put(R.id.lin2, 14);
        viewIds.put(R.id.img2, 15);
        viewIds.put(R.id.listview, 16);
        viewIds.put(R.id.closebtn, 17);
    }

    public LeaderboardBinding(DataBindingComponent component, View rootView) {
        // Eighteen slots: 0 is the root, 1 to 8 the labels, 9 to 17 the ids above.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 18, null, viewIds));
    }

    // bindings holds the layout's views, indexed by binding slot.
    private LeaderboardBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.setRootTag(rootView);
        this.markDirty();
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 1L) != 0L) {
            TableTextBindings.applyTypeface(this.firstLabel);
            TableTextBindings.applyTypeface(this.secondLabel);
            TableTextBindings.applyTypeface(this.thirdLabel);
            TableTextBindings.applyTypeface(this.fourthLabel);
            TableTextBindings.applyTypeface(this.fifthLabel);
            TableTextBindings.applyTypeface(this.sixthLabel);
            TableTextBindings.applyTypeface(this.seventhLabel);
            TableTextBindings.applyTypeface(this.eighthLabel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // Any non-zero value, including the -1 set in the constructor, counts as pending.
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    /**
     * Sets only bit 0, the flag executeBindings checks, then calls OooO0oo.
     */
    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.OooO0oo();
    }
}
