package com.dorlalio;

/**
 * UI-thread steps posted by the lobby's dialog listeners and by a few screens; kind picks the
 * step and the type of target:
 * 2 the play-with-friends video room request failed: its wait dialog closes (target the request's
 * DashboardRunnableTask);
 * 3 the winner screen's next-game countdown ended: it continues as its Continue button does;
 * 4 the table list scrolls to its last tier (the list scrolls back to the top a second later);
 * 22, 23, 24 a table left pending after a popup: the lobby rejoins it when it may, else refreshes
 * (target a DashboardDismissListener2 or a DashboardGameListener);
 * 25 the next queued lobby popup shows (target a FacebookLoginDashboardListener).
 * Other kinds (the carousel's 15, the loaded rewarded ad's 26) have no step here.
 */
public final class ActionRunnable5 implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ActivityPlayWithFriends) ((DashboardRunnableTask) target).target).hideProgress(0);
                return;
            case 3: {
                Activity_GameWinner winner = (Activity_GameWinner) target;
                winner.continueButton.performClick();
                return;
            }
            case 4: {
                Activity_Tables tables = (Activity_Tables) target;
                tables.tableList.smoothScrollToPosition(tables.tableList.getCount() - 1);
                return;
            }
            case 22:
            case 23:
                rejoinOrRefresh(((DashboardDismissListener2) target).owner.dashboard);
                return;
            case 24:
                rejoinOrRefresh(((DashboardGameListener) target).dashboard);
                return;
            case 25:
                ((FacebookLoginDashboardListener) target).dashboard.showQueuedPopup(false);
                return;
            default:
                return;
        }
    }

    private static void rejoinOrRefresh(Dashboard dashboard) {
        if (dashboard.canRejoinTable && !dashboard.gameState.isBusy) {
            dashboard.rejoinTable(false);
        } else {
            dashboard.refreshDashboard(true, true, null);
        }
    }
}
