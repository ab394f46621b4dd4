/*
 * Binding that applies the shared typeface to thirteen text views held by BaseDashboardBinding on
 * each pass following invalidateAll. The static map assigns ten more layout ids to slots 14 to 23.
 * The dirty flag is a single bit guarded by this object's monitor, and hasPendingBindings reports
 * it until a pass clears it.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.CountAnimationTextView;

public final class MagicBoxBinding extends BaseDashboardBinding  {

    /**
     * Each id maps to one slot, and SparseIntArray.put would replace an earlier slot given for the
     * same id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.winner_image_bttom, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.numbercircleprogress_bar, 16);
        sViewsWithIds.put(R.id.magic_box_Image1, 17);
        sViewsWithIds.put(R.id.lin2, 18);
        sViewsWithIds.put(R.id.line_magic, 19);
        sViewsWithIds.put(R.id.button_lin_collect, 20);
        sViewsWithIds.put(R.id.img_chips, 21);
        sViewsWithIds.put(R.id.close_btn, 22);
        sViewsWithIds.put(R.id.coin_frame, 23);
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, then the thirteen typeface calls
        // run outside it, so invalidateAll on another thread is not blocked while they run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists. Without an invalidation since the last pass, executeBindings
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TableTextBindings.applyTypeface(this.titleText);
            TableTextBindings.applyTypeface(this.subtitleText);
            TableTextBindings.applyTypeface(this.countText);
            TableTextBindings.applyTypeface(this.valueText);
            TableTextBindings.applyTypeface(this.descriptionText);
            TableTextBindings.applyTypeface(this.footerText);
            TableTextBindings.applyTypeface(this.priceText);
            TableTextBindings.applyTypeface(this.timeText);
            TableTextBindings.applyTypeface(this.statusText);
            TableTextBindings.applyTypeface(this.detailText);
            TableTextBindings.applyTypeface(this.hintText);
            TableTextBindings.applyTypeface(this.amountText);
            TableTextBindings.applyTypeface(this.buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    /**
     * Setting the bit before requestRebind means the scheduled pass sees the view as dirty.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public MagicBoxBinding(Object bindingComponent, View root, TextView textView1, FrameLayout frameLayout,
            TextView textView2, ImageView imageView, CountAnimationTextView countText, TextView textView3,
            ConstraintLayout constraintLayout, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12) {
        // Every view argument is forwarded unchanged and in the same order to
        // BaseDashboardBinding.
        super(bindingComponent, root, textView1, frameLayout, textView2, imageView, countText, textView3,
                constraintLayout, textView4, textView5, textView6, textView7, textView8, textView9, textView10,
                textView11, textView12);
    }
}
