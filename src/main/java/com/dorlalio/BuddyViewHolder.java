/*
 * Holds the views of one buddy row, so a recycled row skips findViewById.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class BuddyViewHolder {

    public TextView joinText;
    public ImageView avatar;
    public TextView chipsText;
    public TextView nameText;
}
