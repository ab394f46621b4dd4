package com.dorlalio;

import android.animation.ValueAnimator;
import android.view.View;

import android.widget.TextView;

/** The end icon of an exposed dropdown menu: it opens and closes the dropdown list. */
public class DropdownController extends AlphaAnimatedView {
    public TextView textView;
    public View toggleView;
    public ValueAnimator nextAnimator = ValueAnimator.ofFloat(0f, 1f);
    public boolean editTextHasFocus;
    public boolean dropdownPopupDirty;
    public boolean dismissed;
    public long dismissedAt;
    public boolean checked;

    public DropdownController(EndIconLayout layout) {
        super(layout);
        this.toggleView = layout.endIconView;
    }

    public void setEndIconChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            nextAnimator.cancel();
            prepareNextAnimation();
            nextAnimator.start();
        }
    }

    /** Makes the next animation go towards the current checked state. */
    public void prepareNextAnimation() {
        nextAnimator = checked ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
    }

    public void refreshState(boolean fromDismiss) {
        setEndIconChecked(fromDismiss);
    }

    public void toggleDropdown() {
        if (textView == null) {
            return;
        }
        dropdownPopupDirty = !dropdownPopupDirty;
        setEndIconChecked(!checked);
    }
}
