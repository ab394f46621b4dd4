/*
 * Reacts to one of two dismissals, depending on the constructor. A dropdown close updates its
 * DropdownController, and a dialog close forwards to a StatusListener2. Only one of owner and
 * callback is set, so an instance must be registered for the matching event.
 */
package com.dorlalio;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

/**
 * A dropdown's dismiss (DropdownController), or kind 0: AppState.showDialog's dialog closed, which
 * its callback hears as onReady.
 */
public final class DismissListener implements AutoCompleteTextView.OnDismissListener, DialogInterface.OnDismissListener
{
    public final DropdownController owner;
    public final StatusListener2 callback;

    public DismissListener(DropdownController owner)
    {
        this.owner = owner;
        this.callback = null;
    }

    /**
     * The kind argument is not stored; it only distinguishes this constructor.
     */
    public DismissListener(StatusListener2 callback, int kind)
    {
        this.owner = null;
        this.callback = callback;
    }

    public final void onDismiss()
    {
        // Marks the owner's popup dirty, stamps the dismiss time in epoch milliseconds and
        // unchecks the end icon.
        DropdownController owner = this.owner;
        owner.dropdownPopupDirty = true;
        owner.dismissedAt = System.currentTimeMillis();
        this.owner.setEndIconChecked(false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        callback.onReady();
    }
}
