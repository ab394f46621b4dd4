/*
 * UI-thread action for a GameSocketClient chosen by an integer, and it always acts on
 * owner.currentActivity. Action 0 returns to Dashboard with EXIT. Action 1 notifies Login's
 * handler or opens Dashboard with an error flag. Action 2 opens Dashboard with an error flag and
 * finishes the current screen. Action 3 shows an idle prompt and action 4 opens Maintenance.
 * Action 5, and any unknown value, marks the state as reconnecting and starts a periodic PingTask.
 * ConnectionEventListener posts these through runOnUiThread.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.safedk.android.utils.Logger;

import java.util.Timer;

public final class UiActionRunnable implements Runnable {
    public final int action;
    public final com.dorlalio.GameSocketClient owner;

    public UiActionRunnable(com.dorlalio.GameSocketClient owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Both extra arguments are ignored: this constructor always yields action 4.
     */
    public UiActionRunnable(com.dorlalio.GameSocketClient owner, int action, String dummy) {
        this.action = 4;
        this.owner = owner;
    }

    public static void startActivitySafely(Activity a, Intent i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (i == null) return;

        a.startActivity(i);
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                // CLEAR_TOP with EXIT returns to Dashboard, and the current screen is finished
                // unless it is Dashboard itself.
                Intent m = new Intent(owner.currentActivity.getApplicationContext(), Dashboard.class);
                m.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m.putExtra("EXIT", true);
                startActivitySafely(owner.currentActivity, m);
                if (!(owner.currentActivity instanceof Dashboard)) {
                    owner.currentActivity.finish();
                }
                break;
            }
            case 1: {
                // Login gets code 5057 through its own handler, if one exists; other screens get
                // Dashboard with ShowError and value false, and are not finished.
                if (owner.currentActivity instanceof Login) {
                    Handler handler = Login.messageHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(5057);
                    }
                } else {
                    Intent m = new Intent(owner.currentActivity.getApplicationContext(), Dashboard.class);
                    m.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    m.putExtra("ShowError", true);
                    m.putExtra("value", false);
                    startActivitySafely(owner.currentActivity, m);
                }
                break;
            }
            case 2: {
                // Unlike action 1, this sends value true and always finishes the current screen.
                Intent m = new Intent(owner.currentActivity.getApplicationContext(), Dashboard.class);
                m.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m.putExtra("ShowError", true);
                m.putExtra("value", true);
                startActivitySafely(owner.currentActivity, m);
                owner.currentActivity.finish();
                break;
            }
            case 3: {
                new FlexibleHolder(owner.currentActivity, "Are you here? We haven't received any action for a while from you.");
                break;
            }
            case 4: {
                if (Maintenance.mainHandler == null) {
                    Intent m = new Intent(owner.currentActivity.getApplicationContext(), Maintenance.class);
                    m.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    m.putExtra("value", 1);
                    startActivitySafely(owner.currentActivity, m);
                    if (!(owner.currentActivity instanceof Maintenance)) {
                        owner.currentActivity.finish();
                    }
                }
                break;
            }
            case 5:
            default: {
                // reconnecting is set even when the socket turns out to be connected and no timer
                // is started.
                GameSocketClient.gameState.reconnecting = true;
                try {
                    if (!owner.isSocketConnected()) {
                        GameSocketClient.sendUiMessage(70, "");
                        // An existing retry timer is cancelled before a new one is made, so at
                        // most one PingTask schedule runs at a time.
                        if (owner.retryTimer != null) {
                            owner.retryTimer.cancel();
                            owner.retryTimer = null;
                        }
                        owner.connectionState = 5;
                        owner.retryTimer = new Timer();
                        // Timer.schedule runs PingTask at once and then every elapsedTicks
                        // milliseconds; a period of zero or less throws IllegalArgumentException,
                        // which the catch below absorbs, leaving the new timer without a task.
                        owner.retryTimer.schedule(new PingTask(owner, 0), 0L, owner.elapsedTicks);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
