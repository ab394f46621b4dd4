/*
 * Listens for a dialog being shown. For action 0 and every other value it only calls getClass() on
 * its Dismissible2 holder, so showing the dialog changes no state; a null holder makes that call
 * throw NullPointerException.
 */
package com.dorlalio;

import android.content.DialogInterface;
import android.os.Handler;

public final class DialogShowListener  implements DialogInterface.OnShowListener {
    public final int action;
    public final Dismissible2 holder;

    public DialogShowListener(Dismissible2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (action) {
            default: {
                Dismissible2 holder = this.holder;
                Handler handler = Dashboard.handler;
                holder.getClass();
                return;
            }
            case 0: {
                Dismissible2 holder = this.holder;
                Handler handler = Activity_GameWinner.uiHandler;
                holder.getClass();
                return;
            }
        }
    }
}
