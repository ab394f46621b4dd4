package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/** The end part of a text field: its end icon and the suffix text. */
public class EndIconLayout extends LinearLayout {
    public final CheckableImageButton endIconView;
    public CharSequence suffixText;

    public EndIconLayout(Context context) {
        super(context);
        endIconView = new CheckableImageButton(context);
        endIconView.setVisibility(View.GONE);
        addView(endIconView);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
