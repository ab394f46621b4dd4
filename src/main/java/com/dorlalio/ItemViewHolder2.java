/*
 * Plain holder for one row's title text, left and right images and root view.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder2 {
    public TextView titleText;
    public ImageView leftImage;
    public ImageView rightImage;
    public View rootView;
}
