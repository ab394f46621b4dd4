/*
 * Dialog click listener that forwards each click, with the dialog and the clicked button index, to
 * one of two static handlers on its owner.
 */
package com.dorlalio;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int action;
    public final com.applovin.impl.jb owner;

    public DialogClickListener2(com.applovin.impl.jb owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Action 0 picks one handler, and every other value, negatives included, goes to the
        // other.
        switch (action) {
            case 0:
                com.applovin.impl.jb.OooO0O0(owner, dialogInterface, which);
                return;
            default:
                com.applovin.impl.jb.OooO00o(owner, dialogInterface, which);
                return;
        }
    }
}
