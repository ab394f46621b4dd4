/*
 * Runs when the timeout message shown by DashboardGameListener's ad callbacks is dismissed, and
 * chooses where the player goes next. Both modes use the same order. A pending rejoin on a table
 * with powerFlag 1 goes to ActionRunnable5 on the UI thread. Otherwise one queued popup is dropped
 * and the next is shown if one remains and no game is running. Failing both, the dashboard returns
 * to the lobby. The modes differ only in the ActionRunnable5 code, 22 or 23.
 */
package com.dorlalio;

public final class DashboardDismissListener2 implements Dismissible2 {
    public final int mode;
    public final DashboardGameListener owner;

    public DashboardDismissListener2(DashboardGameListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void dismiss() {
        switch (mode) {
            case 0: {
                DashboardGameListener listener = owner;
                // A pending rejoin on a play-with-friends table takes priority over queued popups.
                // currentTable is read without a null check, so it must be set when dismiss runs.
                if (listener.dashboard.appState.currentTable.powerFlag == 1 && listener.dashboard.appState.rejoinPending) {
                    listener.dashboard.runOnUiThread(new ActionRunnable5(this, 22));
                } else if (listener.dashboard.hasQueuedPopup) {
                    // dequeuePopup runs before hasQueuedPopup is read again, so the second check
                    // sees whether another popup is still waiting.
                    listener.dashboard.dequeuePopup();
                    if (listener.dashboard.hasQueuedPopup && !listener.dashboard.appState.inGame) {
                        listener.dashboard.showQueuedPopup(false);
                    } else {
                        // Both fallback paths call returnToLobby with the same arguments and no
                        // follow-up runnable.
                        listener.dashboard.returnToLobby(true, true, (Runnable) null);
                    }
                } else {
                    listener.dashboard.returnToLobby(true, true, (Runnable) null);
                }
                return;
            }
            default: {
                DashboardGameListener listener = owner;
                // Follows the same order as mode 0 and, like it, reads currentTable with no null
                // check.
                if (listener.dashboard.appState.currentTable.powerFlag == 1 && listener.dashboard.appState.rejoinPending) {
                    listener.dashboard.runOnUiThread(new ActionRunnable5(this, 23));
                } else if (listener.dashboard.hasQueuedPopup) {
                    listener.dashboard.dequeuePopup();
                    if (listener.dashboard.hasQueuedPopup && !listener.dashboard.appState.inGame) {
                        listener.dashboard.showQueuedPopup(false);
                    } else {
                        listener.dashboard.returnToLobby(true, true, (Runnable) null);
                    }
                } else {
                    listener.dashboard.returnToLobby(true, true, (Runnable) null);
                }
            }
        }
    }
}
