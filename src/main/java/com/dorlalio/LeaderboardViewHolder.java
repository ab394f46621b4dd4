/*
 * Plain holder of four row view references; each stays null until assigned.
 */
package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

public final class LeaderboardViewHolder {
    public ImageView imageView;
    public TextView subtitleView;
    public TextView titleView;
    public TextView badgeView;
}
