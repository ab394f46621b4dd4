/*
 * Forwards a dialog's dismissal to its Dismissible2 holder. onDismiss calls holder.dismiss() for
 * action 0 and for every other action value alike, so the action code changes only which branch
 * runs and not the outcome.
 */
package com.dorlalio;

import android.content.DialogInterface;
import android.os.Handler;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final Dismissible2 holder;

    /**
     * action picks the branch in onDismiss: 0 has its own case and any other value takes the
     * default.
     */
    public DialogDismissListener(Dismissible2 holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (action) {
            default: {
                Dismissible2 holder = this.holder;
                Handler handler = Dashboard.handler;
                holder.dismiss();
                return;
            }
            case 0: {
                Dismissible2 holder = this.holder;
                Handler handler = Activity_GameWinner.uiHandler;
                holder.dismiss();
                return;
            }
        }
    }
}
