/*
 * Shows the soft keyboard for a view as soon as it gains focus, using the InputMethodManager of
 * the owning ActivityPlayWithFriends; losing focus does nothing.
 */
package com.dorlalio;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardFocusListener implements View.OnFocusChangeListener{

    public final ActivityPlayWithFriends activity;

    public SoftKeyboardFocusListener(ActivityPlayWithFriends activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not coming straight from the user, so the system
            // may decline to show the keyboard.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
