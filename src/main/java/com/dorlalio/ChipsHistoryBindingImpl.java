/*
 * Generated data binding for a chips-history row. It maps seven views from the layout and fills
 * them from a ChipsHistoryModel. A dirty-flag word guarded by the instance lock records pending
 * work. invalidateAll sets it and schedules a rebind, and executeBindings takes and clears it,
 * then writes text and typefaces according to which bits were set.
 */
package com.dorlalio;

import Model.ChipsHistoryModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChipsHistoryBindingImpl extends ChipsHistoryBindingBase {

    /**
     * Maps header_layout to slot 6, so mapBindings places that view at index 6 of the bound-views
     * array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit value 2 is set by invalidateAll and drives both the text and typeface passes.
     * executeBindings also treats bit value 1 as a reason to rewrite the text.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 6);
    }

    public ChipsHistoryBindingImpl(DataBindingComponent androidDataBindingComponent, View view) {
        // Asks for 7 slots, indices 0 to 6. Index 0 is the root layout and 6 is the header.
        this(androidDataBindingComponent, view, ViewDataBinding.mapBindings(androidDataBindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private ChipsHistoryBindingImpl(DataBindingComponent androidDataBindingComponent, View view, Object[] boundViews) {
        // Slot order differs from constructor order. Indices 1, 3, 4 and 5 become the date,
        // chips-in, chips-out and balance views, and index 2 becomes the status view.
        super(androidDataBindingComponent, view, (TextView) boundViews[1], (TextView) boundViews[3], (TextView) boundViews[4], (TextView) boundViews[5], (TextView) boundViews[2]);
        ImageView imageView = (ImageView) boundViews[6];
        // invalidateAll below overwrites this with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.dateText.setTag(null);
        this.chipsInText.setTag(null);
        this.chipsOutText.setTag(null);
        this.balanceText.setTag("text4");
        this.statusText.setTag("text41");
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        // The flags are read and cleared under the same lock invalidateAll uses. An invalidation
        // arriving mid-pass is then either consumed here or left for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChipsHistoryModel chipsHistoryVar = this.chipsHistory;
        long j2 = j & 3;
        // The date view gets null when neither bit 1 nor bit 2 is set, or when no model is bound.
        if (j2 == 0 || chipsHistoryVar == null) {
            str = null;
        } else {
            str = chipsHistoryVar.getTotalPoints();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.dateText, str);
            // Positive amounts go in the chips-in column, negative ones in the chips-out column.
            TextView chipsInView = this.chipsInText;
            AppState appState = TableTextBindings.formatter;
            Long.parseLong(chipsHistoryVar.getChips());
            // getChips must be a decimal long. A value such as "-250" has a minus sign, so
            // chips-in shows "-" and chips-out shows "-" followed by 250 as formatted. "400" shows
            // formatted 400 in chips-in and "-" in chips-out.
            String chipsIn = chipsHistoryVar.getChips();
            String chipsInValue = "-";
            if (!chipsIn.contains("-")) {
                long chipsInAmount = Long.parseLong(chipsHistoryVar.getChips());
                chipsInValue = "" + TableTextBindings.formatter.formatChips(chipsInAmount);
            }
            chipsInView.setText(chipsInValue);
            TextView chipsOutView = this.chipsOutText;
            String chipsOut = chipsHistoryVar.getChips();
            String chipsOutValue = "-";
            if (chipsOut.contains("-")) {
                // Math.abs removes the sign before formatting, so the formatter always receives a
                // non-negative amount and the single leading "-" is added explicitly.
                long chipsOutAmount = Math.abs(Long.parseLong(chipsHistoryVar.getChips()));
                chipsOutValue = "-" + TableTextBindings.formatter.formatChips(chipsOutAmount);
            }
            chipsOutView.setText(chipsOutValue);
            // The balance and status views both receive the whole model through setChipsText.
            TableTextBindings.setChipsText(this.balanceText, chipsHistoryVar);
            TableTextBindings.setChipsText(this.statusText, chipsHistoryVar);
        }
        // Typefaces are applied only when bit 2 is set, that is after invalidateAll, and not on
        // passes triggered by bit 1 alone.
        if ((j & 2) != 0) {
            TableTextBindings.applyTypeface(this.dateText);
            TableTextBindings.applyTypeface(this.chipsInText);
            TableTextBindings.applyTypeface(this.chipsOutText);
            TableTextBindings.applyTypeface(this.balanceText);
            TableTextBindings.applyTypeface(this.statusText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, so the framework knows executeBindings has
            // work left.
            return this.mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, replacing whatever bits were pending.
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
