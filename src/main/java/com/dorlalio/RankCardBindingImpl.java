/*
 * Concrete rank card binding: markDirty sets a single dirty flag under the instance lock and then
 * calls OooO0oo, OooO0O0 clears the flag, and OooO0o0 reports whether it is set.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import utils.CircularImageView;
import utils.MagicTextView;

public final class RankCardBindingImpl extends RankCardBinding {

    /**
     * Maps ten layout view ids to the indexes 1 to 10; the constructor here does not read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.bg, 1);
        viewIds.put(R.id.imgTitle, 2);
        viewIds.put(R.id.txtDetailsRank, 3);
        viewIds.put(R.id.bgProfile, 4);
        viewIds.put(R.id.profile_image, 5);
        viewIds.put(R.id.rank, 6);
        viewIds.put(R.id.nlb_chip_shadow, 7);
        viewIds.put(R.id.ic_coin1, 8);
        viewIds.put(R.id.txtChips1, 9);
        viewIds.put(R.id.imgCollect, 10);
    }

    // Clears the dirty flags.
    @Override
    public final void OooO0O0() {
        synchronized (RankCardBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    // Tells whether any dirty flag is set.
    @Override
    public final boolean OooO0o0() {
        synchronized (RankCardBindingImpl.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void markDirty() {
        synchronized (RankCardBindingImpl.this) {
            // Stores the value 1 rather than adding a bit, so any earlier flags are overwritten.
            dirtyFlags = 1;
        }
        OooO0oo();
    }


    /**
     * Arguments go to the superclass by position, so _titleImage fills collectButton,
     * _detailsRankText fills rankText, _rankText fills chipsText and _chipsText fills
     * detailsRankText.
     */
    public RankCardBindingImpl(Object _bindingComponent, View _root, ImageView _titleImage, CircularImageView _profileImage, TextView _detailsRankText, MagicTextView _rankText, TextView _chipsText) {
        super(_bindingComponent, _root, _titleImage, _profileImage, _detailsRankText, _rankText, _chipsText);
    }

}
