package com.dorlalio;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one language row (flag, name, check box), kept in the row's tag. */
public final class LanguageViewHolder {
    public ImageView flagView;
    public TextView nameView;
    public CheckBox checkBox;
}
