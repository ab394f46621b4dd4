/*
 * Holds the buttons, texts and image of one detail row, so a recycled view is rebound without
 * looking up its children again.
 */
package com.dorlalio;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailViewHolder {

    public Button actionButton;
    public Button secondButton;
    public TextView nameText;
    public TextView chipsText;
    public TextView infoText;
    public TextView statusText;
    public ImageView image;
}
