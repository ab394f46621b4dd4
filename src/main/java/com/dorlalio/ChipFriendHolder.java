package com.dorlalio;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one friend cell in the chip request grid (adapter_invite_new). */
public final class ChipFriendHolder {
    public ImageView frameView;
    public ImageView imageView;
    public ImageView checkView;
    public TextView nameView;
}
