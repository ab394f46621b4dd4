package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.EndCompoundLayout;

/**
 * What the end icon of a text field does (clear the text, show the password, open a dropdown): its
 * drawable, description and listeners, and how it follows the field. The defaults do nothing.
 */
public abstract class AlphaAnimatedView {
    public final EndCompoundLayout endLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public AlphaAnimatedView(EndCompoundLayout endLayout) {
        this.endLayout = endLayout;
        this.context = endLayout.getContext();
        this.endIconView = endLayout.OooOOO0;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public int getIconContentDescriptionRes() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    /** Brings the icon up to date on the field's own thread. */
    public void postIconUpdate() {
    }

    public boolean isIconVisible() {
        return true;
    }

    public boolean isIconActivated() {
        return false;
    }

    public void ensurePasswordHidden() {
    }

    public void forcePasswordHidden() {
    }

    /** Shows the delegate's state on the end icon. */
    public void refreshIconState() {
        endIconView.setActivated(isIconActivated());
    }
}
