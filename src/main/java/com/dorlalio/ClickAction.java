package com.dorlalio;

import android.view.View;

/**
 * Click listener of a button in a dialog ActionRunnable6 builds; kind 9 is the idle dialog's
 * "I Am Back" button, which closes it.
 */
public final class ClickAction implements View.OnClickListener {
    public final ActionRunnable6 task;
    public final int kind;

    public ClickAction(ActionRunnable6 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9 && IdleDialog.dialog != null) {
            IdleDialog.dialog.dismiss();
        }
    }
}
