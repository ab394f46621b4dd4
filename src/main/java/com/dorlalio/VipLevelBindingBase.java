/*
 * Holds the VIP level layout's view references as final fields, which the constructor fills once
 * and VipLevelBinding and other callers then read. The ViewDataBinding super call declares zero
 * observable fields. The FrameLayout parameters are matched to fields by position, not by name, so
 * callers must follow the order described on the constructor.
 */
package com.dorlalio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipLevelBindingBase extends ViewDataBinding
{
    /**
     * Ten numbered frames and four named containers; VipLevelBinding passes the numbered ones so
     * that each field holds the view whose layout id has the same name.
     */
    public final FrameLayout frm1;
    public final FrameLayout frm10;
    public final FrameLayout frm2;
    public final FrameLayout frm3;
    public final FrameLayout frm4;
    public final FrameLayout frm5;
    public final FrameLayout frm6;
    public final FrameLayout frm7;
    public final FrameLayout frm8;
    public final FrameLayout frm9;
    public final FrameLayout frmHolderMain;
    public final FrameLayout frmProgress;
    public final FrameLayout frmScrolHolder;
    public final FrameLayout frmTopLine;
    /**
     * Left, middle and right radio buttons, which VipLevelBinding reads from slots 30, 31 and 29.
     */
    public final RadioButton rdgLeft;
    public final RadioButton rdgMiddle;
    public final RadioButton rdgRight;
    /**
     * Twenty-eight text views, each from one of slots 1 to 28 of VipLevelBinding's array, and all
     * passed to TableTextBindings.applyTypeface on a rebind.
     */
    public final TextView statText1;
    public final TextView statText10;
    public final TextView statText11;
    public final TextView statText12;
    public final TextView statText13;
    public final TextView statText14;
    public final TextView statText15;
    public final TextView statText16;
    public final TextView statText17;
    public final TextView statText18;
    public final TextView statText19;
    public final TextView statText2;
    public final TextView statText20;
    public final TextView statText21;
    public final TextView statText22;
    public final TextView statText23;
    public final TextView statText24;
    public final TextView statText25;
    public final TextView statText26;
    public final TextView statText27;
    public final TextView statText28;
    public final TextView statText3;
    public final TextView statText4;
    public final TextView statText5;
    public final TextView statText6;
    public final TextView statText7;
    public final TextView statText8;
    public final TextView statText9;
    /**
     * Slot 0 of VipLevelBinding's array; its tag is cleared, but it gets no typeface call.
     */
    public final ConstraintLayout tableMenu;

    /**
     * The FrameLayout parameters are positional: the second argument (named frm2) is stored in
     * frm10, the third in frm2, and so on up to the tenth, stored in frm9. A caller that passed
     * frames in plain 1 to 10 order would put frm2 through frm10 onto the wrong views.
     */
    public VipLevelBindingBase(final Object o, final View view, final FrameLayout frm1, final FrameLayout frm2, final FrameLayout frm3, final FrameLayout frm4, final FrameLayout frm5, final FrameLayout frm6, final FrameLayout frm7, final FrameLayout frm8, final FrameLayout frm9, final FrameLayout frm10, final FrameLayout frmHolderMain, final FrameLayout frmProgress, final FrameLayout frmScrolHolder, final FrameLayout frmTopLine, final RadioButton rdgLeft, final RadioButton rdgMiddle, final RadioButton rdgRight, final TextView statText1, final TextView statText2, final TextView statText3, final TextView statText4, final TextView statText5, final TextView statText6, final TextView statText7, final TextView statText8, final TextView statText9, final TextView statText10, final TextView statText11, final TextView statText12, final TextView statText13, final TextView statText14, final TextView statText15, final TextView statText16, final TextView statText17, final TextView statText18, final TextView statText19, final TextView statText20, final TextView statText21, final TextView statText22, final TextView statText23, final TextView statText24, final TextView statText25, final TextView statText26, final TextView statText27, final TextView statText28, final ConstraintLayout tableMenu)
    {
        // The 0 is the observable field count, so no observable data is registered for
        // ViewDataBinding to watch on this binding.
        super(o, view, 0);
        this.frm1 = frm1;
        // From here to frm9, each field takes the parameter named one number higher, and frm10
        // takes the one named frm2; this matches the order in which VipLevelBinding passes slots
        // 96, 56, 61 … 91.
        this.frm10 = frm2;
        this.frm2 = frm3;
        this.frm3 = frm4;
        this.frm4 = frm5;
        this.frm5 = frm6;
        this.frm6 = frm7;
        this.frm7 = frm8;
        this.frm8 = frm9;
        this.frm9 = frm10;
        this.frmHolderMain = frmHolderMain;
        this.frmProgress = frmProgress;
        this.frmScrolHolder = frmScrolHolder;
        this.frmTopLine = frmTopLine;
        this.rdgLeft = rdgLeft;
        this.rdgMiddle = rdgMiddle;
        this.rdgRight = rdgRight;
        // Unlike the frames, the text views are stored under the matching name, so the k-th
        // TextView argument ends up in statTextk.
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.statText4 = statText4;
        this.statText5 = statText5;
        this.statText6 = statText6;
        this.statText7 = statText7;
        this.statText8 = statText8;
        this.statText9 = statText9;
        this.statText10 = statText10;
        this.statText11 = statText11;
        this.statText12 = statText12;
        this.statText13 = statText13;
        this.statText14 = statText14;
        this.statText15 = statText15;
        this.statText16 = statText16;
        this.statText17 = statText17;
        this.statText18 = statText18;
        this.statText19 = statText19;
        this.statText20 = statText20;
        this.statText21 = statText21;
        this.statText22 = statText22;
        this.statText23 = statText23;
        this.statText24 = statText24;
        this.statText25 = statText25;
        this.statText26 = statText26;
        this.statText27 = statText27;
        this.statText28 = statText28;
        this.tableMenu = tableMenu;
    }
}
