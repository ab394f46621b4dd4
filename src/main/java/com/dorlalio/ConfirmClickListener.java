/*
 * Handles one button press on a confirm-style dialog on either the dashboard or the login screen.
 * The action code picks the branch, and the confirmed flag picks what follows the dismissal. The
 * target is cast to Dashboard for actions 0 and 1 and to Login for any other code, so the caller
 * must pair them or the cast throws.
 */
package com.dorlalio;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity target;
    public final boolean confirmed;

    public ConfirmClickListener(BaseActivity target, boolean confirmed, int action) {
        this.action = action;
        this.target = target;
        this.confirmed = confirmed;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dashboard d = (Dashboard) target;
                d.soundPlayer.playSound(6);
                d.accountDialog.dismiss();
                // An unconfirmed press only opens an "Are you sure" prompt. The DUA event is sent
                // only when confirmed is true.
                if (!confirmed) {
                    d.showConfirmation(d.getString(R.string.Are_you_Sure), true);
                    return;
                }
                CommonUtils.sendEmptyEvent("DUA");
                return;

            case 1:
                Dashboard d1 = (Dashboard) target;
                d1.retryDialog.dismiss();
                // An unconfirmed press reloads the dashboard, and a confirmed press only closes
                // the retry dialog.
                if (!confirmed) {
                    d1.reload(true, true, null);
                    return;
                }
                return;

            default:
                Login login = (Login) target;
                login.tracker.playSound(6);
                Dialog dialog = login.permissionDialog;
                if (dialog != null && dialog.isShowing()) {
                    login.permissionDialog.dismiss();
                    if (!confirmed) {
                        // secondaryImage is cleared to an empty string before trackAndNotify runs,
                        // so that call sees the cleared value.
                        login.appState.secondaryImage = "";
                        login.trackAndNotify();
                    }
                }
        }
    }
}
