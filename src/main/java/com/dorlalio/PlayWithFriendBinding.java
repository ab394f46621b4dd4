/*
 * Binding that fills three TextViews from two bound objects: a GameState held in roomState and a
 * PlayWithFriendTable. Changes are tracked as bits in mDirtyFlags. OooO0O0 takes and clears those
 * bits under the object lock, then recomputes only the texts whose bits are set. OooO0o0 reports
 * whether any bits are pending, and invalidateAll marks everything stale.
 */
package com.dorlalio;

import Model.PlayWithFriendTable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlayWithFriendBinding extends PlayingActivityBinding {

    /**
     * Maps two layout view ids to the indices 4 and 5; it is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 4);
        sViewsWithIds.put(R.id.btnJoinPublicTable, 5);
    }

    public PlayWithFriendBinding(Object bindingComponent, View root, Button button, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, button, firstText, secondText, thirdText);
    }

    @Override
    public final void OooO0O0() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a bit set by another thread
        // during the rebuild stays in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one pair of objects even if
        // the fields are reassigned meanwhile.
        GameState roomState = this.roomState;
        PlayWithFriendTable playWithFriendTableArray = playWithFriendTable;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRoomStateBvGetBvJavaLangStringNullPlayWithFriendTableArrayBvGetBv = null;
        java.lang.String playWithFriendTableArrayBooleanTrueNoKnock = null;
        java.lang.String playWithFriendTableArrayGut = null;
        long playWithFriendTableArrayBv = 0;
        long playWithFriendTableArrayNoKnock = 0;
        boolean playWithFriendTableArrayBooleanTrueNoKnock1 = false;

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, and mask 0x6 covers only 0x2 and 0x4;
        // invalidateAll sets 0x4, which passes both. With only 0x1 set, 0x1 & 0x6 is 0, so gut and
        // noKnock are skipped and only statusText is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null table, noKnock stays 0 and gut stays null, so footerText gets
                    // "Normal" and subtitleText gets null.
                    if (playWithFriendTableArray != null) {
                        // read playWithFriendTableArray.noKnock
                        playWithFriendTableArrayNoKnock = playWithFriendTableArray.getNoKnock();
                        // read playWithFriendTableArray.gut
                        playWithFriendTableArrayGut = playWithFriendTableArray.getGut();
                    }


                    // read playWithFriendTableArray.noKnock == 1
                    playWithFriendTableArrayBooleanTrueNoKnock1 = (playWithFriendTableArrayNoKnock) == (1L);
                if((dirtyFlags & 0x6L) != 0) {
                    if(playWithFriendTableArrayBooleanTrueNoKnock1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read playWithFriendTableArray.noKnock == 1 ? "No knock" : "Normal"
                    playWithFriendTableArrayBooleanTrueNoKnock = ((playWithFriendTableArrayBooleanTrueNoKnock1) ? ("No knock") : ("Normal"));
            }
                // bv is read whenever any of the three bits is set; with a null table it stays 0,
                // and formatAmount receives 0.
                if (playWithFriendTableArray != null) {
                    // read playWithFriendTableArray.bv
                    playWithFriendTableArrayBv = playWithFriendTableArray.getBv();
                }


                // With a null roomState the status string stays null, and that null is what
                // reaches statusText.
                if (roomState != null) {
                    // format the table's bv for display
                    androidxDatabindingViewDataBindingSafeUnboxRoomStateBvGetBvJavaLangStringNullPlayWithFriendTableArrayBvGetBv = roomState.formatAmount(playWithFriendTableArrayBv);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.OooO00o(this.statusText, androidxDatabindingViewDataBindingSafeUnboxRoomStateBvGetBvJavaLangStringNullPlayWithFriendTableArrayBvGetBv);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.OooO00o(this.subtitleText, playWithFriendTableArrayGut);
            TextViewBindingAdapter.OooO00o(this.footerText, playWithFriendTableArrayBooleanTrueNoKnock);
        }
    }

    @Override
    public final boolean OooO0o0() {
        // Returns true while any dirty bit is pending; the read is synchronized with the writers
        // in OooO0O0 and invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in, then calls OooO0oo outside the lock.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        OooO0oo();
    }

    // dirty flag
    public long mDirtyFlags;
}
