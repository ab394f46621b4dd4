/*
 * RecyclerView view holder for a row with a container, two images and two texts; the constructor
 * only passes the row view up, so the five public fields stay null until other code assigns them.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public TextView primaryText;
    public TextView secondaryText;

    public ItemViewHolder5(View itemView) {
        super(itemView);
    }
}
