package com.dorlalio;

import android.content.Context;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;

/** The text field layout an end icon belongs to: the icon view, its visibility and the suffix. */
public class EndIconLayout extends FrameLayout {
    public final ImageView endIconView;
    public CharSequence suffixText;

    public EndIconLayout(Context context) {
        super(context);
        this.endIconView = new ImageView(context);
        addView(endIconView);
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
