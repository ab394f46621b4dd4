package com.dorlalio;

import android.widget.TextView;

/** The views of one private table row (boot value and its create button), kept in the row's tag. */
public final class TableItemHolder {
    public TextView createButton;
    public TextView chipValueText;
}
