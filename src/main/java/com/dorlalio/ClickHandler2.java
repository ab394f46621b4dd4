package com.dorlalio;

import android.app.Dialog;
import android.view.View;

/**
 * A click listener whose kind names the button: 3 the OK button of the socket client's alert
 * dialog, which closes it.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public ClickHandler2(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            ((Dialog) view).dismiss();
        }
    }
}
