/*
 * Binds the store item layout. A static table maps each child view id to a slot in a 17-entry
 * views array, and the constructors fill that array from the root view and hand the cast views to
 * StoreLayoutBindingBase. mDirtyFlags records pending work: invalidateAll marks it and calls
 * OooO0oo, OooO0O0 clears it, and OooO0o0 reports whether any remains.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import utils.MagicTextView;

public final class StoreLayoutBinding extends StoreLayoutBindingBase {
   /**
    * Holds slots 1 to 16; slot 0 is the root ConstraintLayout, hence the count 17 passed to
    * OooO0oO. Each slot must match the index the private constructor casts, for example
    * ad_base_chips_txt is slot 6 and is read as views[6], a MagicTextView.
    */
   public static final SparseIntArray sViewIdMap = new SparseIntArray();
   /**
    * Starts at -1, with all bits set, so a new binding counts as dirty; every access is
    * synchronized on this binding.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewIdMap.put(R.id.ad_Stor_bk_main, 1);
      sViewIdMap.put(R.id.ribbin_back, 2);
      sViewIdMap.put(R.id.tag_txt, 3);
      sViewIdMap.put(R.id.txt_recommended, 4);
      sViewIdMap.put(R.id.v1, 5);
      sViewIdMap.put(R.id.ad_base_chips_txt, 6);
      sViewIdMap.put(R.id.img_stroke, 7);
      sViewIdMap.put(R.id.ad_first_chips_txt, 8);
      sViewIdMap.put(R.id.ad_store_chio_icon1, 9);
      sViewIdMap.put(R.id.txt_plus, 10);
      sViewIdMap.put(R.id.ad_first_vip_points, 11);
      sViewIdMap.put(R.id.ivRemoveAds, 12);
      sViewIdMap.put(R.id.txt_remove_ads, 13);
      sViewIdMap.put(R.id.ad_first_price, 14);
      sViewIdMap.put(R.id.imgVideo, 15);
      sViewIdMap.put(R.id.videoCounter, 16);
   }

   public StoreLayoutBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.OooO0oO(component, root, 17, null, sViewIdMap));
   }

   private StoreLayoutBinding(DataBindingComponent component, View root, Object[] views) {
      // Arguments follow the base constructor's parameter order, not slot order, which is why
      // views[1], an ImageView, is passed fifth.
      super(component, root, (MagicTextView)views[6], (MagicTextView)views[8], (MagicTextView)views[14], (MagicTextView)views[11], (ImageView)views[1], (ImageView)views[9], (ImageView)views[7], (ImageView)views[15], (ImageView)views[12], (View)views[2], (MagicTextView)views[3], (MagicTextView)views[10], (MagicTextView)views[4], (MagicTextView)views[13], (View)views[5], (MagicTextView)views[16]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      OooO(root);
      this.invalidateAll();
   }

   @Override
   public final void OooO0O0() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean OooO0o0() {
      synchronized(this) {
         // Any nonzero value, including the initial -1, means work is pending.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.OooO0oo();
   }
}
