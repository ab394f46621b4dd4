package com.dorlalio;

import android.view.View;

import android.widget.EditText;

/**
 * The behaviour of a text field's end icon (clear text, password toggle, dropdown): its icon,
 * listeners and the hooks the layout calls. Each hook does nothing unless a delegate overrides it;
 * some hooks have a second name that delegates use.
 */
public abstract class AlphaAnimatedView {
    public final EndIconLayout endLayout;
    public final EndIconLayout textInputLayout;
    public final View endIconView;
    public final View view;

    protected AlphaAnimatedView(EndIconLayout layout) {
        this.endLayout = layout;
        this.textInputLayout = layout;
        this.endIconView = layout.endIconView;
        this.view = layout.endIconView;
    }

    public int getIconContentDescriptionRes() {
        return getContentDescriptionId();
    }

    public int getContentDescriptionId() {
        return 0;
    }

    public int getIconDrawableRes() {
        return getIconResId();
    }

    public int getIconResId() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return getOnClickListener();
    }

    public View.OnClickListener getOnClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public boolean isIconVisible() {
        return false;
    }

    public boolean isIconActivated() {
        return false;
    }

    public void onEditTextAttached(EditText editText) {
        setEditText(editText);
    }

    public void setEditText(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public void setUp() {
        onSetUp();
    }

    public void onSetUp() {
    }

    public void tearDown() {
    }

    public void postIconUpdate() {
    }

    /** Shows the icon in its current checked/activated state. */
    public void refreshIconState() {
        endIconView.setActivated(isIconActivated());
    }

    public void ensurePasswordHidden() {
    }

    public void forcePasswordHidden() {
    }
}
