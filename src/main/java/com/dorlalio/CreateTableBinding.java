/*
 * Binds the create-table screen layout by mapping 30 view slots from the inflated root and passing
 * the typed views to the base class. It tracks pending work in one dirty-flag word. The static
 * viewIndexMap gives each layout id the slot index that mapBindings fills, and the private
 * constructor casts those slots to their widget types. Construction ends by marking the binding
 * dirty and requesting a rebind. executeBindings only clears the flags, because no variables are
 * bound, and hasPendingBindings reports whether the flags are nonzero.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CreateTableBinding extends ViewBindingBase {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public CreateTableBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count: index 0 is the root ConstraintLayout and indexes 1 to 29 come from
        // viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIndexMap));
    }
    private CreateTableBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast requires the view at that slot to have that widget type. Slots 2, 7, 13, 18,
        // 19, 23, 24 and 25 are mapped but not passed to the base class.
        super(bindingComponent, root, (FrameLayout) objects[12], (SeekBar) objects[11], (Button) objects[5], (Button) objects[16], (Button) objects[22], (Button) objects[4], (Button) objects[3], (CheckBox) objects[15], (Group) objects[29], (TextView) objects[1], (View) objects[20], (Group) objects[28], (RadioButton) objects[9], (RadioButton) objects[8], (RecyclerView) objects[26], (TextView) objects[21], (TextView) objects[6], (TextView) objects[27], (TextView) objects[10], (TextView) objects[14], (ConstraintLayout) objects[17]);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The same lock guards markDirtyAndRebind, so a reset here cannot interleave with a
            // flag being set from another thread.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.createtable_title, 1);
        viewIndexMap.put(R.id.Pinvite_title_bk11, 2);
        viewIndexMap.put(R.id.btnTabTable, 3);
        viewIndexMap.put(R.id.btnPublicTable, 4);
        viewIndexMap.put(R.id.btnClose, 5);
        viewIndexMap.put(R.id.tvMode, 6);
        viewIndexMap.put(R.id.radioMode, 7);
        viewIndexMap.put(R.id.radio_normal, 8);
        viewIndexMap.put(R.id.radio_noknock, 9);
        viewIndexMap.put(R.id.tvSelect, 10);
        viewIndexMap.put(R.id.bet_seekbar, 11);
        viewIndexMap.put(R.id.bet_layout, 12);
        viewIndexMap.put(R.id.txt_bet, 13);
        viewIndexMap.put(R.id.txt_bet_amount, 14);
        viewIndexMap.put(R.id.chk_public_table, 15);
        viewIndexMap.put(R.id.btnCreateTable, 16);
        viewIndexMap.put(R.id.video_info, 17);
        viewIndexMap.put(R.id.ic_video_icon, 18);
        viewIndexMap.put(R.id.tv_video_text, 19);
        viewIndexMap.put(R.id.ivOverlay, 20);
        viewIndexMap.put(R.id.tvHaveCode, 21);
        viewIndexMap.put(R.id.btnJoinTable, 22);
        viewIndexMap.put(R.id.tvTableName, 23);
        viewIndexMap.put(R.id.tvBet, 24);
        viewIndexMap.put(R.id.tvType, 25);
        viewIndexMap.put(R.id.recyclerPublicTableList, 26);
        viewIndexMap.put(R.id.tvNoData, 27);
        viewIndexMap.put(R.id.publicTableGroup, 28);
        viewIndexMap.put(R.id.createTableGroup, 29);
    }

    public final void markDirtyAndRebind() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true. requestRebind is called
            // after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
