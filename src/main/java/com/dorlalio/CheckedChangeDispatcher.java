/*
 * Relays a check change in one of two ways chosen by kind. Kind 0 passes it on to the listener
 * held in the Chip's OooOOOO field. Any other kind turns the Dashboard's targetView fully opaque
 * and enabled when checked, and half transparent and disabled when unchecked.
 */
package com.dorlalio;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    // 0: forwards to the chip's listener; otherwise toggles the dashboard view.
    public final int kind;
    /**
     * Cast to Chip or Dashboard according to kind, so it must match the kind it was built with.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).OooOOOO;
                // With no listener set, the event is ignored.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    break;
                }
                break;
            default:
                Dashboard dashboard = (Dashboard) target;
                if (isChecked) {
                    dashboard.targetView.setAlpha(1.0f);
                    dashboard.targetView.setEnabled(true);
                    return;
                }
                dashboard.targetView.setAlpha(0.5f);
                dashboard.targetView.setEnabled(false);
        }
    }

    public CheckedChangeDispatcher(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
