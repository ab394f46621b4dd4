/*
 * Password visibility toggle for an end icon in a text field layout. The icon shows as activated
 * while the attached EditText is not masked by PasswordTransformationMethod. The click listener is
 * created here, and each call to setUp or onEditTextAttached refreshes the icon state. Both hide
 * methods do nothing until an EditText has been attached.
 */
package com.dorlalio;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.EndCompoundLayout;

public final class PasswordToggleDelegate extends AlphaAnimatedView {
    /**
     * The default eye icon is used unless the constructor receives a non-zero resource id.
     */
    public int iconResId = R.drawable.design_password_eye;
    public EditText editText;
    public final ActionClickListener3 toggleListener;

    public PasswordToggleDelegate(EndCompoundLayout layout, int customIconRes) {
        super(layout);
        this.toggleListener = new ActionClickListener3(this, 5);
        if (customIconRes != 0) {
            this.iconResId = customIconRes;
        }
    }

    @Override
    public final void setUp() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return toggleListener;
    }

    @Override
    public final boolean isIconVisible() {
        return true;
    }

    @Override
    public final boolean isIconActivated() {
        // True when no EditText is attached yet, or when the text is not masked, meaning the
        // password is visible.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // The field must be set before refreshing, because isIconActivated reads it.
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final void ensurePasswordHidden() {
        TextView evaluator = this.editText;
        if (evaluator == null) {
            return;
        }

        int inputType = evaluator.getInputType();

        // The whole input type is compared with each variation constant for exact equality, so
        // masking applies only when it matches one of them exactly; any other value leaves the
        // current transformation untouched.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD  || inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD || inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD || inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            evaluator.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void forcePasswordHidden() {
        TextView evaluator = this.editText;
        if (evaluator == null) return;

        // Masks the text whatever the input type is.
        evaluator.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
