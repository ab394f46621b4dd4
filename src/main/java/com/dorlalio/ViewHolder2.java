/*
 * Plain holder of button, image and text view references, all public and mutable, with no
 * behaviour of its own.
 */
package com.dorlalio;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder2 {
    public Button actionButton;
    public ImageView iconView;
    public Button leftButton;
    public Button rightButton;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView thumbnailView;
    public TextView bodyView;
    public TextView captionView;
    public ImageView imageView;
}
