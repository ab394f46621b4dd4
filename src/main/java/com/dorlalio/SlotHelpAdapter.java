/*
 * Feeds the help list of a Slotmachinehelp activity, with one row per entry of its symbolImages
 * array. getView inflates slothelp_item only when no recycled view is given, and keeps the found
 * views in a ViewHolder stored as the view's tag. It then fills the row: position 7 gets a wider
 * image and a single wild-symbol text, and every other row shows a "Bet x N" payout. That payout
 * comes from the activity's dataArray, or from symbolValues when dataArray is empty. Image sizes
 * read from the layout are kept in fields so that recycled rows can be reset.
 */
package com.dorlalio;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SlotHelpAdapter extends BaseAdapter {
    public final Slotmachinehelp activity;
    /**
     * Image size as declared in the layout, read again on each fresh inflation. It undoes the
     * enlarged size that a recycled row 7 view would otherwise carry into other rows.
     */
    private int defaultImageWidth;
    private int defaultImageHeight;

    public SlotHelpAdapter(Slotmachinehelp slotmachinehelp) {
        this.activity = slotmachinehelp;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.activity.symbolImages.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // Items are just their positions; the row data lives in the activity's arrays.
        return Integer.valueOf(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        Slotmachinehelp slotmachinehelp = this.activity;
        if (view == null) {
            view = slotmachinehelp.getLayoutInflater().inflate(R.layout.slothelp_item, viewGroup, false);
            ViewHolder newHolder = new ViewHolder();
            newHolder.mediaImage = (ImageView) view.findViewById(R.id.img_obj);
            // Read right after inflation and before any row change, so these are the layout's own
            // values.
            this.defaultImageWidth = newHolder.mediaImage.getLayoutParams().width;
            this.defaultImageHeight = newHolder.mediaImage.getLayoutParams().height;
            newHolder.iconImage = (ImageView) view.findViewById(R.id.img_equal);
            newHolder.titleText = (TextView) view.findViewById(R.id.txt1);
            newHolder.bodyText = (TextView) view.findViewById(R.id.txt2);
            newHolder.captionText = (TextView) view.findViewById(R.id.txt3);
            newHolder.buttonText = (TextView) view.findViewById(R.id.txt33);
            ImageView mainView = (ImageView) view.findViewById(R.id.lin_main);
            // Style 1 is Typeface.BOLD, applied with the activity's shared typeface to all four
            // texts.
            newHolder.titleText.setTypeface(slotmachinehelp.appState.typeface, 1);
            newHolder.bodyText.setTypeface(slotmachinehelp.appState.typeface, 1);
            newHolder.captionText.setTypeface(slotmachinehelp.appState.typeface, 1);
            newHolder.buttonText.setTypeface(slotmachinehelp.appState.typeface, 1);
            view.setTag(newHolder);
            viewHolder = newHolder;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Row 7 is the wild symbol: wider image and a description instead of a payout
        if (i == 7) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) viewHolder.mediaImage.getLayoutParams();
            marginLayoutParams.width = (int) slotmachinehelp.getResources().getDimension(R.dimen._35sdp);
            marginLayoutParams.height = (int) slotmachinehelp.getResources().getDimension(R.dimen._26sdp);
            viewHolder.iconImage.setVisibility(View.GONE);
            viewHolder.bodyText.setVisibility(View.GONE);
            viewHolder.captionText.setVisibility(View.GONE);
            viewHolder.titleText.setVisibility(View.GONE);
            viewHolder.buttonText.setVisibility(View.VISIBLE);
            viewHolder.buttonText.setText(Html.fromHtml(" is <font color='#62AAC0'>Wild & Substitutes </font>of<br/>all symbols"));
        } else {
            // A recycled view may come from row 7, so every normal row sets size and visibility
            // back explicitly.
            ViewGroup.LayoutParams defaultParams = viewHolder.mediaImage.getLayoutParams();
            defaultParams.width = this.defaultImageWidth;
            defaultParams.height = this.defaultImageHeight;
            viewHolder.mediaImage.setLayoutParams(defaultParams);
            viewHolder.iconImage.setVisibility(View.VISIBLE);
            viewHolder.bodyText.setVisibility(View.VISIBLE);
            viewHolder.captionText.setVisibility(View.VISIBLE);
            viewHolder.titleText.setVisibility(View.VISIBLE);
            viewHolder.buttonText.setVisibility(View.GONE);
            try {
                // Example: with a non-empty dataArray whose entry 3 is 50, row 3 reads "Bet  x 50
                // ". If getInt throws, the exception is only printed and the title keeps its
                // previous text.
                if (slotmachinehelp.dataArray.length() > 0) {
                    viewHolder.titleText.setText(String.format("Bet  x %d ", Integer.valueOf(slotmachinehelp.dataArray.getInt(i))));
                } else {
                    viewHolder.titleText.setText(String.format("Bet  x %d ", Integer.valueOf(slotmachinehelp.symbolValues[i])));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every row; i stays below symbolImages.length because getCount returns that
        // length.
        viewHolder.mediaImage.setBackgroundResource(slotmachinehelp.symbolImages[i]);
        return view;
    }
}
