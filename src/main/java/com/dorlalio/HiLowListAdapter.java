/*
 * Feeds a list of chip amounts for one side of a hi/low game: mode 0 reads the low ladder from the
 * activity's GameState, and any other mode reads the high ladder. getCount and getView read the
 * shared gameState on every call, so changes to steps, base or multiplier show once the list is
 * refreshed. Rows are recycled through a holder stored in the view tag, which caches the TextView
 * and its typeface.
 */
package com.dorlalio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class HiLowListAdapter extends BaseAdapter {
   public final int mode;
   public final Activity_hilow activity;

   public HiLowListAdapter(Activity_hilow activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public int getCount() {
      // Row 0 is the base amount and each step adds one row, so 4 low steps give 5 rows.
      switch(this.mode) {
      case 0:
         return (int)this.activity.gameState.lowSteps + 1;
      default:
         return (int)this.activity.gameState.highSteps + 1;
      }
   }

   @Override
   public Object getItem(int position) {
      // Both modes return the position itself, boxed, as the item.
      switch(this.mode) {
      case 0:
         return position;
      default:
         return position;
      }
   }

   @Override
   public long getItemId(int position) {
      switch(this.mode) {
      case 0:
         return (long)position;
      default:
         return (long)position;
      }
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      switch(this.mode) {
      case 0:
         Activity_hilow lowActivity = this.activity;
         long lowAmount;
         TextHolder lowHolder;
         // The typeface is applied only when a row is first inflated; a recycled row keeps it, and
         // its holder comes back from the tag.
         if(convertView == null) {
            convertView = lowActivity.getLayoutInflater().inflate(R.layout.hilow_list_item, parent, false);
            lowHolder = new TextHolder();
            lowHolder.textView = (TextView)convertView.findViewById(R.id.text1);
            lowHolder.textView.setTypeface(lowActivity.gameState.typeface);
            convertView.setTag(lowHolder);
         } else {
            lowHolder = (TextHolder)convertView.getTag();
         }

         TextView lowText = lowHolder.textView;
         GameState lowState = lowActivity.gameState;
         lowAmount = lowState.lowBase;
         // Row n shows base times ceil(multiplier^n), computed from the base rather than from the
         // previous row: with base 100 and multiplier 1.5, row 2 gives 1.5^2 = 2.25, ceil 3, so
         // 300.
         if(position != 0) {
            lowAmount *= (long)((int)Math.ceil(Math.pow(lowState.lowMultiplier, (double)position)));
         }

         lowText.setText(lowState.formatChips(lowAmount));
         return convertView;
      default:
         Activity_hilow highActivity = this.activity;
         HiLowItemHolder highHolder;
         // Mirrors mode 0 with highBase and highMultiplier, but stores a HiLowItemHolder rather
         // than a TextHolder in the tag.
         if(convertView == null) {
            convertView = highActivity.getLayoutInflater().inflate(R.layout.hilow_list_item, parent, false);
            highHolder = new HiLowItemHolder();
            highHolder.textView = (TextView)convertView.findViewById(R.id.text1);
            highHolder.textView.setTypeface(highActivity.gameState.typeface);
            convertView.setTag(highHolder);
         } else {
            highHolder = (HiLowItemHolder)convertView.getTag();
         }

         TextView highText = highHolder.textView;
         GameState highState = highActivity.gameState;
         long highAmount = highState.highBase;
         if(position != 0) {
            highAmount *= (long)((int)Math.ceil(Math.pow(highState.highMultiplier, (double)position)));
         }

         highText.setText(highState.formatChips(highAmount));
         return convertView;
      }
   }
}
