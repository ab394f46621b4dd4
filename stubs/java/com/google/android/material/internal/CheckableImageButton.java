// Stand-in for com.google.android.material.internal.CheckableImageButton (AAR material).
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An image button that may be made checkable and non-pressable. */
public class CheckableImageButton extends ImageButton {
    private boolean pressable = true;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether it may be checked; no checked state is kept here, so this changes nothing. */
    public void setCheckable(boolean checkable) {
    }

    public void setPressable(boolean pressable) {
        this.pressable = pressable;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed && pressable);
    }
}
