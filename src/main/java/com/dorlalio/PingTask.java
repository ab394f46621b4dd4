/*
 * Timer task that runs one of three countdowns on a shared GameSocketClient, chosen by kind. Kind
 * 0 ticks connectionState down: on expiry it cancels the retry timer and posts SwitchRunnable 14
 * to the activity, otherwise it drops the retry timer if the socket is up or reconnects. Kind 1
 * ticks startAfter down, sends UI message 1071 near the end and posts SwitchRunnable 15 when done.
 * Any other kind ticks sessionCountdown down, pokes the dashboard once at 540 and tears the
 * session down below zero.
 */
package com.dorlalio;

import java.util.TimerTask;

public final class PingTask extends TimerTask {
    public final int kind;

    public final GameSocketClient owner;

    public PingTask(GameSocketClient owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // At zero the counter only drops further while the app is in the foreground, so a
                // backgrounded app holds at 0. For example 1 goes to 0, stays 0 in the background,
                // then becomes -1 in the foreground.
                if (owner.connectionState == 0) {
                    if (GameSocketClient.gameState.isForeground(owner.appContext)) {
                        owner.connectionState--;
                    }
                } else {
                    owner.connectionState--;
                }

                if (owner.connectionState < 0) {
                    if (owner.retryTimer != null) {
                        owner.retryTimer.cancel();
                        owner.retryTimer = null;
                    }
                    boolean isDestroy = false;
                    // The activity must be non-null and not destroyed before work is posted to its
                    // UI thread.
                    if (owner.currentActivity != null) {
                        isDestroy = owner.currentActivity.isDestroyed();
                    }
                    if (owner.currentActivity != null && !isDestroy) {
                        owner.currentActivity.runOnUiThread(new SwitchRunnable(this, 14));
                    }
                } else {
                    // Budget remains: a live socket makes retries needless. Otherwise the idle
                    // count is reset and the socket is disconnected before connectSocket(3) opens
                    // a new one.
                    if (owner.isSocketConnected()) {
                        if (owner.retryTimer != null) {
                            owner.retryTimer.cancel();
                            owner.retryTimer = null;
                        }
                    } else {
                        GameSocketClient.gameState.idleCount = 0;
                        owner.disconnectSocket();
                        owner.connectSocket(3);
                    }
                }
                return;
            case 1: {
                // If the count is done but no activity exists, the else branch runs and startAfter
                // keeps falling below zero. Message 1071 then repeats on every tick.
                if (owner.startAfter <= 0 && owner.currentActivity != null) {
                    this.cancel();
                    owner.currentActivity.runOnUiThread(new SwitchRunnable(this, 15));
                } else {
                    owner.startAfter--;
                    // From 180 down, message 1071 is sent on every tick, for example at 180, 179
                    // and so on.
                    if (owner.startAfter <= 180) {
                        GameSocketClient.sendUiMessage(1071, null);
                    }
                }
            }
            return;
            default: {
                // Same foreground-only hold at zero as kind 0.
                if (owner.sessionCountdown == 0) {
                    if (GameSocketClient.gameState.isForeground(owner.appContext)) {
                        owner.sessionCountdown--;
                    }
                } else {
                    owner.sessionCountdown--;
                }

                // Exact equality, so the dashboard message 5046 fires only on the tick that lands
                // on 540, and only if the dashboard is open in state 1.
                if (owner.sessionCountdown == 540)
                {
                    if (GameSocketClient.gameState.isDashboardOpen && GameSocketClient.gameState.dashboardState == 1) {
                        if (Dashboard.handler != null)
                        {
                            Dashboard.handler.sendEmptyMessage(5046);
                        }
                    }
                }

                // Expiry cancels the session timer and sets both flags before disconnecting. It
                // then sends message 71 with an empty payload.
                if (owner.sessionCountdown < 0) {
                    if (owner.sessionTimer != null) {
                        owner.sessionTimer.cancel();
                        owner.sessionTimer = null;
                    }

                    owner.nccReceived = true;

                    owner.connectFlag = true;

                    owner.disconnectSocket();

                    GameSocketClient.sendUiMessage(71, "");
                }
            }
            return;
        }
    }

}
