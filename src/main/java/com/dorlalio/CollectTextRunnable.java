/*
 * Updates the lobby's reward controls for the slot at appState.rewardIndex, with kind choosing the
 * step. Kind 0 shows the Collect label, marks the reward ready, enables the magic bonus button and
 * icon, and closes an open reward dialog. Any other kind writes the collected string into the
 * current slot's time text.
 */
package com.dorlalio;

import android.app.Dialog;

public final class CollectTextRunnable implements Runnable {
    public final int kind;

    public final DashboardCountdownTimer holder;

    public CollectTextRunnable(DashboardCountdownTimer holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final DashboardCountdownTimer holder = this.holder;
                final Dashboard dashboard = holder.dashboard;
                dashboard.binding.rewardTimerText.setText(dashboard.getString(R.string.Collect));
                final Dialog rewardDialog = dashboard.rewardDialog;
                // The kind-1 step is queued only when the dialog is showing and the current slot's
                // view exists, because that step indexes rewardTimeTexts without a check of its
                // own.
                if (rewardDialog != null && rewardDialog.isShowing() && dashboard.rewardTimeTexts[dashboard.appState.rewardIndex] != null) {
                    dashboard.runOnUiThread(new CollectTextRunnable(holder, 1));
                }
                // rewardReady is set and the bonus controls are enabled whether or not a dialog
                // was open.
                dashboard.rewardReady = true;
                dashboard.binding.magicBonusButton.setEnabled(true);
                dashboard.binding.magicBonusIcon.setEnabled(true);
                final Dialog rewardDialog2 = dashboard.rewardDialog;
                if (rewardDialog2 != null && rewardDialog2.isShowing()) {
                    dashboard.rewardDialog.dismiss();
                    break;
                }
                break;
            default:
                final Dashboard dashboard2 = this.holder.dashboard;
                dashboard2.rewardTimeTexts[dashboard2.appState.rewardIndex].setText(dashboard2.getString(R.string.collected));
        }
    }
}
