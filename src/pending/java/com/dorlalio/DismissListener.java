package com.dorlalio;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener
{
    public final DropdownController owner;

    public DismissListener(DropdownController owner)
    {
        this.owner = owner;
    }

    public final void onDismiss()
    {
        DropdownController owner = this.owner;
        // The flag and time are set before refreshState so the refresh sees them.
        owner.dropdownPopupDirty = true;
        owner.dismissedAt = System.currentTimeMillis();
        this.owner.setEndIconChecked(false);
    }
}
