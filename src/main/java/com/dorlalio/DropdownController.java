package com.dorlalio;

import android.animation.ValueAnimator;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.EndCompoundLayout;

/** End icon of a dropdown text field: it opens and closes the field's list and shows whether it is open. */
public final class DropdownController extends AlphaAnimatedView {
    public AutoCompleteTextView textView;
    public boolean editTextHasFocus;
    /** Set when the list has just closed by itself, so the tap that closed it does not reopen it. */
    public boolean dropdownPopupDirty;
    public long dismissedAt;
    public boolean endIconChecked;
    /** The animation that runs once the icon's state has changed, if any. */
    public ValueAnimator nextAnimator;

    public DropdownController(EndCompoundLayout endLayout) {
        super(endLayout);
    }

    public void toggleDropdown() {
        if (textView == null) {
            return;
        }
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
            return;
        }
        setEndIconChecked(!endIconChecked);
        if (endIconChecked) {
            textView.requestFocus();
            textView.showDropDown();
        } else {
            textView.dismissDropDown();
        }
    }

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
        prepareNextAnimation();
    }

    /** Shows the icon's new state. */
    public void prepareNextAnimation() {
        refreshIconState();
    }

    @Override
    public boolean isIconActivated() {
        return endIconChecked;
    }
}
