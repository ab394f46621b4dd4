// Stand-in for com.google.android.material.internal.CheckableImageButton (AAR material).
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** An image button. */
public class CheckableImageButton extends ImageButton {
    /**
     * Unlike Material's, this stub keeps no checked state.
     */
    public CheckableImageButton(Context context) {
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
