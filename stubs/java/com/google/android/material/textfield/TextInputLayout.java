// Stand-in for com.google.android.material.textfield.TextInputLayout (AAR material), with the obfuscated field
// used by the code.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A vertical LinearLayout around an EditText, which it keeps. */
public class TextInputLayout extends LinearLayout {
    /** The edit text (editText). */
    public EditText OooOO0;
    /** The end part with the end icon (endLayout); not laid out here. */
    public final EndCompoundLayout OooO;
    /** The collapsing hint's helper (collapsingTextHelper). */
    public final HintHelper o0Oo0oo = new HintHelper();

    /** Moves the hint between its expanded and collapsed places; no hint is drawn here. */
    public static final class HintHelper {
        /** setExpansionFraction. */
        public void OooOO0O(float fraction) {
        }
    }

    public TextInputLayout(Context context) {
        super(context);
        OooO = new EndCompoundLayout(context);
        setOrientation(VERTICAL);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        OooO = new EndCompoundLayout(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText && OooOO0 == null) {
            OooOO0 = (EditText) child;
        }
    }
}
