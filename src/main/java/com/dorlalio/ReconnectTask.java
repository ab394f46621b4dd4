/*
 * Runnable bound to a GameSocketClient with two modes chosen by the constructor. Mode 0 opens the
 * Maintenance screen. Mode 1 is a heartbeat loop: while the socket is connected, each run emits
 * "hb" with code 25, counts it and reposts itself on timeoutHandler 10 seconds later. At the tenth
 * heartbeat it disconnects and resets the count. If the socket is not connected, it cancels the
 * pending timeout, shows the connection-down dialog, disconnects and does not repost, which ends
 * the loop.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public final class ReconnectTask implements Runnable {
    public final int mode;
    public final GameSocketClient owner;

    /**
     * The int argument only selects mode 0; its value is never read.
     */
    public ReconnectTask(GameSocketClient owner, int unused) {
        this.mode = 0;
        this.owner = owner;
    }

    public ReconnectTask(GameSocketClient owner) {
        this.mode = 1;
        this.owner = owner;
    }

    public static void startActivitySafely(Activity a, Intent i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (i == null) return;

        a.startActivity(i);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                if (Maintenance.mainHandler == null) {
                    Intent m = new Intent(owner.currentActivity.getApplicationContext(), Maintenance.class);
                    m.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    m.putExtra("value", 1);
                    startActivitySafely(owner.currentActivity, m);
                    if (!(owner.currentActivity instanceof Maintenance)) {
                        owner.currentActivity.finish();
                    }
                }
            }
            break;
            default: {
                if (owner.isSocketConnected()) {
                    owner.emitToSocket(25, "hb", "");
                    owner.heartbeatCount++;
                    // The repost comes before the count check, so a run stays queued even after
                    // the tenth heartbeat disconnects; from a count of 0, the tenth heartbeat
                    // falls about 90 seconds after the first run.
                    GameSocketClient.timeoutHandler.postDelayed(this, 10000L);
                    if (owner.heartbeatCount == 10) {
                        // Both branches disconnect and reset the count; only the not-online branch
                        // first shows the connection-down dialog.
                        if (GameSocketClient.gameState.online) {
                            try {
                                owner.disconnectSocket();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            owner.heartbeatCount = 0;
                        } else {
                            new FlexibleHolder(owner.currentActivity, owner.currentActivity.getResources().getString(R.string.Your_Internet_Connection_is_down_Please_reconnect));
                            try {
                                owner.disconnectSocket();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            owner.heartbeatCount = 0;
                        }
                    }
                } else {
                    // This path does not repost itself, and removing timeoutRunnable drops any
                    // queued timeout as well.
                    if (GameSocketClient.timeoutHandler != null && owner.timeoutRunnable != null) {
                        GameSocketClient.timeoutHandler.removeCallbacks(owner.timeoutRunnable);
                    }
                    if (owner.currentActivity != null) {
                        new FlexibleHolder(owner.currentActivity, owner.currentActivity.getResources().getString(R.string.Your_Internet_Connection_is_down_Please_reconnect));
                    }
                    try {
                        owner.disconnectSocket();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
    }
}
