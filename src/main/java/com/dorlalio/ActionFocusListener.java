/*
 * Focus listener shared by end-icon delegates, with a type code choosing how the delegate is cast.
 * Type 0 re-animates a clear-text icon, and any other code updates a dropdown controller's focus
 * state.
 */
package com.dorlalio;

import android.view.View;

public final class ActionFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final AlphaAnimatedView delegate;

    public ActionFocusListener(AlphaAnimatedView alphaAnimatedView, int i) {
        this.type = i;
        this.delegate = alphaAnimatedView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.delegate;
                // The focus flag is ignored here. Visibility is recomputed from the focus of both
                // the edit text and the icon, plus the text length.
                clearTextEndIconDelegate.animateEndIcon(clearTextEndIconDelegate.isEndIconVisible());
                return;
            default:
                DropdownController dropdownController = (DropdownController) this.delegate;
                dropdownController.editTextHasFocus = z;
                dropdownController.refreshIconState();
                // Losing focus also unchecks the end icon and clears the popup-dirty flag, so the
                // dropdown indicator resets.
                if (!z) {
                    dropdownController.setEndIconChecked(false);
                    dropdownController.dropdownPopupDirty = false;
                    return;
                }
                return;
        }
    }
}
