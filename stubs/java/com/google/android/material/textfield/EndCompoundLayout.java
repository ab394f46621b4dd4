// Stand-in for com.google.android.material.textfield.EndCompoundLayout (AAR material), with the obfuscated field
// used by the code.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/** The end part of a TextInputLayout: its end icon button and suffix text. */
public class EndCompoundLayout extends LinearLayout {
    /** The end icon (endIconView), hidden until an end icon is shown. */
    public final CheckableImageButton OooOOO0;
    public CharSequence suffixText;

    public EndCompoundLayout(Context context) {
        super(context);
        OooOOO0 = new CheckableImageButton(context);
        OooOOO0.setVisibility(GONE);
        addView(OooOOO0);
    }

    public boolean isEndIconVisible() {
        return OooOOO0.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        OooOOO0.setVisibility(visible ? VISIBLE : GONE);
    }
}
