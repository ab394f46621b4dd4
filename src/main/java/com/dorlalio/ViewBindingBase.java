/*
 * Gives the play-with-friends binding a constructor-only subclass. It passes a data-binding
 * component, the root view and twenty-one child views to the parent unchanged, and adds no fields
 * or behaviour of its own.
 */
package com.dorlalio;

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
import androidx.recyclerview.widget.RecyclerView;

/**
 * CreateTableBinding's base: the play-with-friends binding, taking the views in id order.
 */
public abstract class ViewBindingBase extends ActivityPlayWithFriendsBinding {

    /**
     * The views are matched by position, so callers must pass them in exactly this order.
     * Same-typed parameters, such as the five Buttons, can be swapped without a compile error.
     */
    public ViewBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout betLayout, SeekBar betSeekbar,
            Button btnClose, Button btnCreateTable, Button btnJoinTable, Button btnPublicTable, Button btnTabTable,
            CheckBox chkPublicTable, Group createTableGroup, TextView createtableTitle, View ivOverlay,
            Group publicTableGroup, RadioButton radioNoknock, RadioButton radioNormal, RecyclerView tableList,
            TextView tvHaveCode, TextView tvMode, TextView tvNoData, TextView tvSelect, TextView txtBetAmount,
            ConstraintLayout videoInfo) {
        // Each argument goes to the parent in the order it was received, with no checks here.
        super(bindingComponent, root, betLayout, betSeekbar, btnClose, btnCreateTable, btnJoinTable, btnPublicTable,
                btnTabTable, chkPublicTable, createTableGroup, createtableTitle, ivOverlay, publicTableGroup,
                radioNoknock, radioNormal, tableList, tvHaveCode, tvMode, tvNoData, tvSelect, txtBetAmount, videoInfo);
    }
}
