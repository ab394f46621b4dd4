/*
 * Holds three text views and an image view array for one item.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public ImageView icons[];
}
