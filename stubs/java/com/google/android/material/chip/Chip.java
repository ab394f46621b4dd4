// Stand-in for com.google.android.material.chip.Chip (AAR material), with the obfuscated field used by the code.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** A chip: a platform CheckBox that also tells an internal listener of check changes. */
public class Chip extends CheckBox {
    /** Internal check change listener (onCheckedChangeListenerInternal). */
    public CompoundButton.OnCheckedChangeListener OooOOOO;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && OooOOOO != null) {
            OooOOOO.onCheckedChanged(this, checked);
        }
    }
}
