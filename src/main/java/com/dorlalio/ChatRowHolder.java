/*
 * Plain holder with public, mutable references to one row's root view, five text views and two
 * image views; it has no behavior.
 */
package com.dorlalio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ChatRowHolder
{
    public View rowView;
    public TextView timeText;
    public TextView priceText;
    public TextView title;
    public TextView subtitle;
    public TextView countText;
    public ImageView icon;
    public ImageView badge;
}
