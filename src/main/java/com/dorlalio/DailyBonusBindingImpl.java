/*
 * Binds a DailyBonusModel to the daily_bonus layout's 24 view slots. mapBindings fills the views
 * array through viewIds, and the constructor clears the root and frame tags and marks everything
 * dirty. executeBindings then writes five day prices, five friend labels with their prices and six
 * bonus totals. setVariable accepts no variable, so bonusModel is assigned directly, and the new
 * model only shows after invalidateAll runs.
 */
package com.dorlalio;

import Model.DailyBonusModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

/**
 * Binding DataBinderMapperImpl builds for daily_bonus. It writes the bonus model DailyBonus hands
 * it into the day, friend and total texts through the TableTextBindings adapters.
 */
public final class DailyBonusBindingImpl extends DailyBonusBinding {
    /**
     * Maps each layout view id to its slot in the views array; slots 2 to 23 come from this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 the chips frame, found by its binding_1 tag. The friend
        // texts follow the model's friends array: 1, 10, 25, 50 and 100 friends.
        viewIds.put(R.id.imgTitle, 2);
        viewIds.put(R.id.txtDay1Price, 3);
        viewIds.put(R.id.txtDay2Price, 4);
        viewIds.put(R.id.txtDay3Price, 5);
        viewIds.put(R.id.txtDay4Price, 6);
        viewIds.put(R.id.txtDay5Price, 7);
        viewIds.put(R.id.txt1FriendLabel, 8);
        viewIds.put(R.id.txt10FriendLabel, 9);
        viewIds.put(R.id.txt25FriendLabel, 10);
        viewIds.put(R.id.txt50FriendLabel, 11);
        viewIds.put(R.id.txt100FriendLabel, 12);
        viewIds.put(R.id.txt1FriendPrice, 13);
        viewIds.put(R.id.txt10FriendPrice, 14);
        viewIds.put(R.id.txt25FriendPrice, 15);
        viewIds.put(R.id.txt50FriendPrice, 16);
        viewIds.put(R.id.txt100FriendPrice, 17);
        viewIds.put(R.id.txtDayBonus, 18);
        viewIds.put(R.id.txtWheelBonus, 19);
        viewIds.put(R.id.txtFriendsBonus, 20);
        viewIds.put(R.id.txtLevelUpBonus, 21);
        viewIds.put(R.id.txtVIPBonus, 22);
        viewIds.put(R.id.txtTotalBonus, 23);
    }

    public DailyBonusModel bonusModel;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll sets it to 1, and bit 0 is
     * the only bit executeBindings tests.
     */
    public long dirtyFlags = -1L;
    private final Object[] views;

    public DailyBonusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the slot count: root, chips frame, title image and 21 texts in slots 3 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private DailyBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (FrameLayout) views[1], (ImageView) views[2]);
        this.views = views;
        ((View) views[0]).setTag(null);
        this.spinnerLayoutHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private MagicTextView text(int slot) {
        return (MagicTextView) views[slot];
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, and hasPendingBindings stays true until that
        // pass clears the flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model cannot be bound through this method; assign
        // bonusModel and then call invalidateAll.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        DailyBonusModel model;
        // The flags and the model are read and the flags cleared under one lock. A concurrent
        // invalidateAll therefore either lands before this snapshot or leaves a fresh bit for the
        // next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
            model = bonusModel;
        }
        // With no model the flags are still cleared, so a model assigned later shows nothing until
        // invalidateAll runs again.
        if ((flags & 1L) == 0L || model == null) {
            return;
        }
        // The index picks the model's day or friends entry. For example, i = 2 writes day 3's
        // price to slot 5, the 25-friend label to slot 10 and its price to slot 15.
        for (int i = 0; i < 5; i++) {
            TableTextBindings.setBonusAmount(text(3 + i), model, i);
            TableTextBindings.setFriendCount(text(8 + i), model, i);
            TableTextBindings.setBonusValue(text(13 + i), model, i);
        }
        // The six totals in slots 18 to 23 all go through setAmountOrDash.
        TableTextBindings.setAmountOrDash(text(18), model.getDailyBonus());
        TableTextBindings.setAmountOrDash(text(19), model.getWheelBonus());
        TableTextBindings.setAmountOrDash(text(20), model.getFriendBonus());
        TableTextBindings.setAmountOrDash(text(21), model.getLevelBonus());
        TableTextBindings.setAmountOrDash(text(22), model.getVipBonus());
        TableTextBindings.setAmountOrDash(text(23), model.getTotalBonus());
    }
}
