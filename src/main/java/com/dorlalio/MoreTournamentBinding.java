/*
 * Binds the tournament layout: a static map assigns extra view ids to slots in the array that
 * mapBindings fills, and a dirty-flag word, guarded by the instance lock, records pending work.
 * The constructor calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * then takes and clears the flag and, while bit 1 is set, applies the title typeface.
 */
package com.dorlalio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MoreTournamentBinding extends TournamentBinding {
   /**
    * Slots 0 and 1 are the root layout and the title, taken directly in the constructor, so this
    * map starts at 2. The count of 7 passed to mapBindings covers slots 0–6.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.line3, 2);
      sViewsWithIds.put(R.id.close_btn_tournment, 3);
      sViewsWithIds.put(R.id.tournment_help, 4);
      sViewsWithIds.put(R.id.moretournament_scroller, 5);
      sViewsWithIds.put(R.id.more_tournament_list, 6);
   }

   public MoreTournamentBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
   }

   private MoreTournamentBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
      rootLayout.setTag(null);
      titleText.setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and zeroed in one locked step. An invalidateAll arriving during the
      // binding pass sets the flag again rather than being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      // Apply the title typeface on the first binding pass
      if ((dirtyFlags & 1L) != 0L) {
         TableTextBindings.applyTypeface(titleText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
}
