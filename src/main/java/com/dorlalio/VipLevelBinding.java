/*
 * Binds the VIP level layout to view references. sViewsWithIds maps layout ids to slots in a
 * 110-entry array that ViewDataBinding.mapBindings fills from the inflated root. The constructor
 * hands slots 0 to 31, together with a set of FrameLayouts, to VipLevelBindingBase as fields,
 * clears the tags of the views at slots 0 to 31, registers itself on the root and calls
 * forceRebind. mDirtyFlags is shared under the object's lock: forceRebind sets bit 0 and requests
 * a rebind, and executeBindings takes and clears the flags. When bit 0 was set, executeBindings
 * passes 31 text views to TableTextBindings.applyTypeface.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the id-to-slot lookup and the binding pass; every view field it reads is declared in
 * VipLevelBindingBase.
 */
public final class VipLevelBinding extends VipLevelBindingBase
{
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings reports true until the constructor's
     * forceRebind narrows the flags to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slots 32 to 109 come from this map; slots 0 to 31 are not listed here and are the views
     * whose tags the constructor clears.
     */
    static
    {
        // Each index must be unique and below the array size of 110 given in the public
        // constructor. The entries run without gaps from 32 (main_frm) to 109 (rdg_btn), 78 ids in
        // all, so a new id would take slot 110 and the size would have to become 111.
        sViewsWithIds.put(R.id.main_frm, 32);
        sViewsWithIds.put(R.id.img_chips, 33);
        sViewsWithIds.put(R.id.img_coin, 34);
        sViewsWithIds.put(R.id.img_level, 35);
        sViewsWithIds.put(R.id.img_vip_diamond12, 36);
        sViewsWithIds.put(R.id.frm_progress, 37);
        sViewsWithIds.put(R.id.seekBar, 38);
        sViewsWithIds.put(R.id.imgStarProgressBKG, 39);
        sViewsWithIds.put(R.id.arrow, 40);
        sViewsWithIds.put(R.id.img_vip_diamond, 41);
        sViewsWithIds.put(R.id.line, 42);
        sViewsWithIds.put(R.id.img_chips21, 43);
        sViewsWithIds.put(R.id.img_coins22, 44);
        sViewsWithIds.put(R.id.img_sendchips23, 45);
        sViewsWithIds.put(R.id.img_daily24, 46);
        sViewsWithIds.put(R.id.img_magic25, 47);
        sViewsWithIds.put(R.id.horizontascrollView, 48);
        sViewsWithIds.put(R.id.frmHolder_main, 49);
        sViewsWithIds.put(R.id.select_tap, 50);
        sViewsWithIds.put(R.id.frm1, 51);
        sViewsWithIds.put(R.id.img1, 52);
        sViewsWithIds.put(R.id.rel_layout1, 53);
        sViewsWithIds.put(R.id.imgStarProgressBKG1, 54);
        sViewsWithIds.put(R.id.seekBar1, 55);
        sViewsWithIds.put(R.id.frm2, 56);
        sViewsWithIds.put(R.id.img2, 57);
        sViewsWithIds.put(R.id.rel_layout2, 58);
        sViewsWithIds.put(R.id.imgStarProgressBKG2, 59);
        sViewsWithIds.put(R.id.seekBar2, 60);
        sViewsWithIds.put(R.id.frm3, 61);
        sViewsWithIds.put(R.id.img3, 62);
        sViewsWithIds.put(R.id.rel_layout3, 63);
        sViewsWithIds.put(R.id.imgStarProgressBKG3, 64);
        sViewsWithIds.put(R.id.seekBar3, 65);
        sViewsWithIds.put(R.id.frm4, 66);
        sViewsWithIds.put(R.id.img4, 67);
        sViewsWithIds.put(R.id.rel_layout4, 68);
        sViewsWithIds.put(R.id.imgStarProgressBKG4, 69);
        sViewsWithIds.put(R.id.seekBar4, 70);
        sViewsWithIds.put(R.id.frm5, 71);
        sViewsWithIds.put(R.id.img5, 72);
        sViewsWithIds.put(R.id.rel_layout5, 73);
        sViewsWithIds.put(R.id.imgStarProgressBKG5, 74);
        sViewsWithIds.put(R.id.seekBar5, 75);
        sViewsWithIds.put(R.id.frm6, 76);
        sViewsWithIds.put(R.id.img6, 77);
        sViewsWithIds.put(R.id.rel_layout6, 78);
        sViewsWithIds.put(R.id.imgStarProgressBKG6, 79);
        sViewsWithIds.put(R.id.seekBar6, 80);
        sViewsWithIds.put(R.id.frm7, 81);
        sViewsWithIds.put(R.id.img7, 82);
        sViewsWithIds.put(R.id.rel_layout7, 83);
        sViewsWithIds.put(R.id.imgStarProgressBKG7, 84);
        sViewsWithIds.put(R.id.seekBar7, 85);
        sViewsWithIds.put(R.id.frm8, 86);
        sViewsWithIds.put(R.id.img8, 87);
        sViewsWithIds.put(R.id.rel_layout8, 88);
        sViewsWithIds.put(R.id.imgStarProgressBKG8, 89);
        sViewsWithIds.put(R.id.seekBar8, 90);
        sViewsWithIds.put(R.id.frm9, 91);
        sViewsWithIds.put(R.id.img9, 92);
        sViewsWithIds.put(R.id.rel_layout9, 93);
        sViewsWithIds.put(R.id.imgStarProgressBKG9, 94);
        sViewsWithIds.put(R.id.seekBar9, 95);
        sViewsWithIds.put(R.id.frm10, 96);
        sViewsWithIds.put(R.id.img10, 97);
        sViewsWithIds.put(R.id.rel_layout10, 98);
        sViewsWithIds.put(R.id.imgStarProgressBKG10, 99);
        sViewsWithIds.put(R.id.seekBar10, 100);
        sViewsWithIds.put(R.id.line_hori, 101);
        sViewsWithIds.put(R.id.frmScrolHolder, 102);
        sViewsWithIds.put(R.id.vipScroll, 103);
        sViewsWithIds.put(R.id.llScrollContent, 104);
        sViewsWithIds.put(R.id.frmTopLine, 105);
        sViewsWithIds.put(R.id.frm_faq, 106);
        sViewsWithIds.put(R.id.Vip_center_tag, 107);
        sViewsWithIds.put(R.id.closebtn, 108);
        sViewsWithIds.put(R.id.rdg_btn, 109);
    }

    /**
     * Entry point for an inflated layout: mapBindings walks root and returns the 110-slot array,
     * which the private constructor unpacks; the null argument means no included layouts are
     * mapped.
     */
    public VipLevelBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 110, null, sViewsWithIds));
    }

    /**
     * Kept separate from the public constructor because Java requires the super call first and its
     * arguments come from the array, so the array has to exist before this constructor starts.
     */
    private VipLevelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Arguments are positional against VipLevelBindingBase. The FrameLayouts go in the order
        // frm1, frm10, frm2 … frm9 (slots 51, 96, 56 … 91), and the base stores them so each field
        // ends on the view with the same id; for example, the second argument, slot 96, lands in
        // frm10. The radio buttons are slots 30, 31 and 29 for left, middle and right, and
        // tableMenu is slot 0.
        super(bindingComponent, root, (FrameLayout) bindings[51], (FrameLayout) bindings[96],
                (FrameLayout) bindings[56], (FrameLayout) bindings[61], (FrameLayout) bindings[66],
                (FrameLayout) bindings[71], (FrameLayout) bindings[76], (FrameLayout) bindings[81],
                (FrameLayout) bindings[86], (FrameLayout) bindings[91], (FrameLayout) bindings[49],
                (FrameLayout) bindings[37], (FrameLayout) bindings[102], (FrameLayout) bindings[105],
                (RadioButton) bindings[30], (RadioButton) bindings[31], (RadioButton) bindings[29],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[19],
                (TextView) bindings[28], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26],
                (TextView) bindings[27], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // Each cast runs during construction, so a view of another class at one of these ids makes
        // construction throw ClassCastException.
        final ImageView vipCenterTag = (ImageView) bindings[107];
        final ImageView arrow = (ImageView) bindings[40];
        final ImageButton closebtn = (ImageButton) bindings[108];
        final FrameLayout frm1 = (FrameLayout) bindings[51];
        final FrameLayout frm10 = (FrameLayout) bindings[96];
        final FrameLayout frm2 = (FrameLayout) bindings[56];
        final FrameLayout frm3 = (FrameLayout) bindings[61];
        final FrameLayout frm4 = (FrameLayout) bindings[66];
        final FrameLayout frm5 = (FrameLayout) bindings[71];
        final FrameLayout frm6 = (FrameLayout) bindings[76];
        final FrameLayout frm7 = (FrameLayout) bindings[81];
        final FrameLayout frm8 = (FrameLayout) bindings[86];
        final FrameLayout frm9 = (FrameLayout) bindings[91];
        final RecyclerView frmFaq = (RecyclerView) bindings[106];
        final FrameLayout frmHolderMain = (FrameLayout) bindings[49];
        final FrameLayout frmProgress = (FrameLayout) bindings[37];
        final FrameLayout frmScrolHolder = (FrameLayout) bindings[102];
        final FrameLayout frmTopLine = (FrameLayout) bindings[105];
        final HorizontalScrollView horizontascrollView = (HorizontalScrollView) bindings[48];
        final ImageView img1 = (ImageView) bindings[52];
        final ImageView img10 = (ImageView) bindings[97];
        final ImageView img2 = (ImageView) bindings[57];
        final ImageView img3 = (ImageView) bindings[62];
        final ImageView img4 = (ImageView) bindings[67];
        final ImageView img5 = (ImageView) bindings[72];
        final ImageView img6 = (ImageView) bindings[77];
        final ImageView img7 = (ImageView) bindings[82];
        final ImageView img8 = (ImageView) bindings[87];
        final ImageView img9 = (ImageView) bindings[92];
        final ImageView imgChips = (ImageView) bindings[33];
        final ImageView imgChips21 = (ImageView) bindings[43];
        final ImageView imgCoin = (ImageView) bindings[34];
        final ImageView imgCoins22 = (ImageView) bindings[44];
        final ImageView imgDaily24 = (ImageView) bindings[46];
        final ImageView imgLevel = (ImageView) bindings[35];
        final ImageView imgMagic25 = (ImageView) bindings[47];
        final ImageView imgSendchips23 = (ImageView) bindings[45];
        final ImageView imgStarProgressBKG = (ImageView) bindings[39];
        final ImageView imgStarProgressBKG1 = (ImageView) bindings[54];
        final ImageView imgStarProgressBKG10 = (ImageView) bindings[99];
        final ImageView imgStarProgressBKG2 = (ImageView) bindings[59];
        final ImageView imgStarProgressBKG3 = (ImageView) bindings[64];
        final ImageView imgStarProgressBKG4 = (ImageView) bindings[69];
        final ImageView imgStarProgressBKG5 = (ImageView) bindings[74];
        final ImageView imgStarProgressBKG6 = (ImageView) bindings[79];
        final ImageView imgStarProgressBKG7 = (ImageView) bindings[84];
        final ImageView imgStarProgressBKG8 = (ImageView) bindings[89];
        final ImageView imgStarProgressBKG9 = (ImageView) bindings[94];
        final ImageView imgVipDiamond = (ImageView) bindings[41];
        final ImageView imgVipDiamond1 = (ImageView) bindings[36];
        final ImageView line = (ImageView) bindings[42];
        final ImageView lineHori = (ImageView) bindings[101];
        final LinearLayout llScrollContent = (LinearLayout) bindings[104];
        // Slot 32, the first entry in the map, is a ConstraintLayout distinct from tableMenu at
        // slot 0.
        final ConstraintLayout mainFrm = (ConstraintLayout) bindings[32];
        final RadioButton rdgLeft = (RadioButton) bindings[30];
        final RadioButton rdgMiddle = (RadioButton) bindings[31];
        final RadioButton rdgRight = (RadioButton) bindings[29];
        final RadioGroup rdgBtn = (RadioGroup) bindings[109];
        final RelativeLayout relLayout1 = (RelativeLayout) bindings[53];
        final RelativeLayout relLayout10 = (RelativeLayout) bindings[98];
        final RelativeLayout relLayout2 = (RelativeLayout) bindings[58];
        final RelativeLayout relLayout3 = (RelativeLayout) bindings[63];
        final RelativeLayout relLayout4 = (RelativeLayout) bindings[68];
        final RelativeLayout relLayout5 = (RelativeLayout) bindings[73];
        final RelativeLayout relLayout6 = (RelativeLayout) bindings[78];
        final RelativeLayout relLayout7 = (RelativeLayout) bindings[83];
        final RelativeLayout relLayout8 = (RelativeLayout) bindings[88];
        final RelativeLayout relLayout9 = (RelativeLayout) bindings[93];
        final SeekBar seekBar = (SeekBar) bindings[38];
        final SeekBar seekBar1 = (SeekBar) bindings[55];
        final SeekBar seekBar10 = (SeekBar) bindings[100];
        final SeekBar seekBar2 = (SeekBar) bindings[60];
        final SeekBar seekBar3 = (SeekBar) bindings[65];
        final SeekBar seekBar4 = (SeekBar) bindings[70];
        final SeekBar seekBar5 = (SeekBar) bindings[75];
        final SeekBar seekBar6 = (SeekBar) bindings[80];
        final SeekBar seekBar7 = (SeekBar) bindings[85];
        final SeekBar seekBar8 = (SeekBar) bindings[90];
        final SeekBar seekBard9 = (SeekBar) bindings[95];
        final ImageView selectTap = (ImageView) bindings[50];
        final TextView statText1 = (TextView) bindings[8];
        final TextView statText10 = (TextView) bindings[9];
        final TextView statText11 = (TextView) bindings[10];
        final TextView statText12 = (TextView) bindings[11];
        final TextView statText13 = (TextView) bindings[14];
        final TextView statText14 = (TextView) bindings[15];
        final TextView statText15 = (TextView) bindings[5];
        final TextView statText16 = (TextView) bindings[16];
        final TextView statText17 = (TextView) bindings[17];
        final TextView statText18 = (TextView) bindings[12];
        final TextView statText19 = (TextView) bindings[13];
        final TextView statText2 = (TextView) bindings[19];
        final TextView statText20 = (TextView) bindings[28];
        final TextView statText21 = (TextView) bindings[20];
        final TextView statText22 = (TextView) bindings[21];
        final TextView statText23 = (TextView) bindings[22];
        final TextView statText24 = (TextView) bindings[23];
        final TextView statText25 = (TextView) bindings[24];
        final TextView statText26 = (TextView) bindings[25];
        final TextView statText27 = (TextView) bindings[26];
        final TextView statText28 = (TextView) bindings[27];
        final TextView statText3 = (TextView) bindings[2];
        final TextView statText4 = (TextView) bindings[3];
        final TextView statText5 = (TextView) bindings[4];
        final TextView statText6 = (TextView) bindings[7];
        final TextView statText7 = (TextView) bindings[18];
        final TextView statText8 = (TextView) bindings[6];
        final TextView statText9 = (TextView) bindings[1];
        final ConstraintLayout tableMenu = (ConstraintLayout) bindings[0];
        final ScrollView vipScroll = (ScrollView) bindings[103];

        // Clears the tag on each of the 32 views at slots 0 to 31: tableMenu at 0, the statText
        // views at 1 to 28 and the radio buttons at 29 to 31. Since each field holds a distinct
        // slot, every one of those slots is cleared exactly once.
        this.rdgLeft.setTag((Object) null);
        this.rdgMiddle.setTag((Object) null);
        this.rdgRight.setTag((Object) null);
        this.statText1.setTag((Object) null);
        this.statText10.setTag((Object) null);
        this.statText11.setTag((Object) null);
        this.statText12.setTag((Object) null);
        this.statText13.setTag((Object) null);
        this.statText14.setTag((Object) null);
        this.statText15.setTag((Object) null);
        this.statText16.setTag((Object) null);
        this.statText17.setTag((Object) null);
        this.statText18.setTag((Object) null);
        this.statText19.setTag((Object) null);
        this.statText2.setTag((Object) null);
        this.statText20.setTag((Object) null);
        this.statText21.setTag((Object) null);
        this.statText22.setTag((Object) null);
        this.statText23.setTag((Object) null);
        this.statText24.setTag((Object) null);
        this.statText25.setTag((Object) null);
        this.statText26.setTag((Object) null);
        this.statText27.setTag((Object) null);
        this.statText28.setTag((Object) null);
        this.statText3.setTag((Object) null);
        this.statText4.setTag((Object) null);
        this.statText5.setTag((Object) null);
        this.statText6.setTag((Object) null);
        this.statText7.setTag((Object) null);
        this.statText8.setTag((Object) null);
        this.statText9.setTag((Object) null);
        // tableMenu is the only one of these 32 views that executeBindings does not pass to
        // applyTypeface.
        this.tableMenu.setTag((Object) null);
        // Registers this binding on the root view, which lets ViewDataBinding find the binding
        // again from that view.
        this.setRootTag(root);
        // Called last so the first binding pass sees every field set; it replaces the all-ones
        // initial flags with bit 0 and requests a rebind that later reaches executeBindings.
        this.forceRebind();
    }

    @Override
    public final void executeBindings()
    {
        // The flags are read and cleared inside one lock, so a forceRebind that arrives during the
        // pass sets bit 0 again and is not lost; the view work below runs outside the lock.
        long dirtyFlags = 0L;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0 is tested, so a nonzero value without bit 0, such as 2, would clear the flags
        // and touch no view. For example, forceRebind sets 1, this reads 1, 1 & 1 is nonzero and
        // the calls run; a second pass without another forceRebind reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0L)
        {
            // Thirty-one views are passed in: the three radio buttons and all 28 statText fields.
            TableTextBindings.applyTypeface(this.rdgLeft);
            TableTextBindings.applyTypeface(this.rdgMiddle);
            TableTextBindings.applyTypeface(this.rdgRight);
            TableTextBindings.applyTypeface(this.statText1);
            TableTextBindings.applyTypeface(this.statText10);
            TableTextBindings.applyTypeface(this.statText11);
            TableTextBindings.applyTypeface(this.statText12);
            TableTextBindings.applyTypeface(this.statText13);
            TableTextBindings.applyTypeface(this.statText14);
            TableTextBindings.applyTypeface(this.statText15);
            TableTextBindings.applyTypeface(this.statText16);
            TableTextBindings.applyTypeface(this.statText17);
            TableTextBindings.applyTypeface(this.statText18);
            TableTextBindings.applyTypeface(this.statText19);
            TableTextBindings.applyTypeface(this.statText2);
            TableTextBindings.applyTypeface(this.statText20);
            TableTextBindings.applyTypeface(this.statText21);
            TableTextBindings.applyTypeface(this.statText22);
            TableTextBindings.applyTypeface(this.statText23);
            TableTextBindings.applyTypeface(this.statText24);
            TableTextBindings.applyTypeface(this.statText25);
            TableTextBindings.applyTypeface(this.statText26);
            TableTextBindings.applyTypeface(this.statText27);
            TableTextBindings.applyTypeface(this.statText28);
            TableTextBindings.applyTypeface(this.statText3);
            TableTextBindings.applyTypeface(this.statText4);
            TableTextBindings.applyTypeface(this.statText5);
            TableTextBindings.applyTypeface(this.statText6);
            TableTextBindings.applyTypeface(this.statText7);
            TableTextBindings.applyTypeface(this.statText8);
            TableTextBindings.applyTypeface(this.statText9);
        }
    }

    /**
     * True while any flag bit is set: from construction until executeBindings clears the flags,
     * and again after each forceRebind.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Read under the same lock that executeBindings and forceRebind use, so the 64-bit
            // value is never seen half-written.
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * Marks bit 0 dirty and asks ViewDataBinding to schedule a pass; the flag is written before
     * requestRebind, so the scheduled executeBindings finds it set.
     */
    public final void forceRebind()
    {
        synchronized (this)
        {
            // Assigns the flags instead of combining bits, which is enough while bit 0 is the only
            // flag executeBindings reads.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
