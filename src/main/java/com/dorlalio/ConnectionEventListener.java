/*
 * Socket event callback tied to a GameSocketClient, whose action number picks the handling. Action
 * 0 passes the first argument's text to decryptMessage. Action 1 acts only when the current screen
 * is Login: it either reconnects or opens Maintenance. Any other action handles a lost connection.
 * It clears the connected flags, cancels the session timer and the pending timeout, then queues
 * UiActionRunnable work on the current screen or signals the game screens and retries. It saves
 * game state unless it left early through the shuttingDown break or the retry return.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Intent;

import com.safedk.android.utils.Logger;

import utils.PreferenceManager;

public final class ConnectionEventListener implements CallbackCall {
    public final int action;
    public final com.dorlalio.GameSocketClient owner;

    public ConnectionEventListener(com.dorlalio.GameSocketClient owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Logs before the null check, so the log line appears even when nothing is started.
     */
    public static void startActivitySafely(Activity a, Intent i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (i == null) return;

        a.startActivity(i);
    }

    @Override
    public final void call(Object[] args) {
        switch (action) {
            case 0: {
                try {
                    // Exceptions from decryption are printed and swallowed so they never leave the
                    // socket callback.
                    owner.decryptMessage(args[0].toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    owner.gameState.suppressReconnect = false;
                    // The result is discarded; an empty args array or a null first element throws
                    // here, and the catch below skips the rest of this case.
                    args[0].toString();
                    if (owner.currentActivity != null && owner.currentActivity instanceof Login) {
                        // When PreferenceManager.ready is set, the client reconnects with
                        // connectSocket(2); otherwise Maintenance opens only if a socket exists
                        // and reports it is not connected.
                        if (PreferenceManager.ready) {
                            owner.connectSocket(2);
                        } else if (!(owner.socket == null) && !owner.socket.connected) {
                            // Launch happens only while Maintenance.mainHandler is null, and the
                            // current screen is finished unless it is Maintenance itself.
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                owner.gameState.suppressReconnect = false;
                // Chained assignment clears isConnected on both the owner's gameState and the
                // GameState singleton.
                owner.gameState.isConnected = GameState.getInstance().isConnected = false;
                if (GameSocketClient.timeoutHandler != null && owner.timeoutRunnable != null) {
                    GameSocketClient.timeoutHandler.removeCallbacks(owner.timeoutRunnable);
                }
                // During shutdown the flags above are still cleared, but the timers, UI actions
                // and saveState below are skipped.
                if (owner.gameState.shuttingDown) break;
                owner.shouldRetry = false;
                if (owner.gameState.online) {
                    owner.heartbeatCount = 0;
                    if (owner.sessionTimer != null) {
                        owner.sessionTimer.cancel();
                        owner.sessionTimer = null;
                    }
                    if (GameSocketClient.timeoutHandler != null && owner.timeoutRunnable != null) {
                        GameSocketClient.timeoutHandler.removeCallbacks(owner.timeoutRunnable);
                    }
                    // When nccReceived is set without connectFlag, nothing happens here and
                    // control falls through to saveState.
                    if (owner.connectFlag || owner.nccReceived) {
                        if (owner.connectFlag) {
                            if (owner.currentActivity != null) {
                                owner.currentActivity.runOnUiThread(new UiActionRunnable(owner, 1));
                            }
                            owner.connectFlag = false;
                        }
                    } else {
                        // Neither flag is set: code 1159 goes to any live game screen, the retry
                        // count rises, and UI action 5 starts the retry timer; the return skips
                        // saveState.
                        if (PlayingActivity.uiHandler != null) {
                            PlayingActivity.uiHandler.sendEmptyMessage(1159);
                        }
                        if (Activity_GameWinner.uiHandler != null) {
                            Activity_GameWinner.uiHandler.sendEmptyMessage(1159);
                        }
                        owner.gameState.retryCount++;
                        owner.disconnectSocket();
                        if (owner.currentActivity != null) {
                            owner.currentActivity.runOnUiThread(new UiActionRunnable(owner, 5));
                        }
                        return;
                    }
                } else {
                    owner.heartbeatCount = 0;
                    if (owner.sessionTimer != null) {
                        owner.sessionTimer.cancel();
                        owner.sessionTimer = null;
                    }
                    if (GameSocketClient.timeoutHandler != null && owner.timeoutRunnable != null) {
                        GameSocketClient.timeoutHandler.removeCallbacks(owner.timeoutRunnable);
                    }
                    // Dashboard and Login get an in-place dialog; any other screen is replaced by
                    // Dashboard with ShowError, and nccReceived is cleared.
                    if (owner.currentActivity != null && !owner.nccReceived) {
                        if (owner.currentActivity instanceof Dashboard || owner.currentActivity instanceof Login) {
                            if (!owner.gameState.online) {
                                // The socket's thread has no looper: the dialog is built on the screen's.
                                Activity screen = owner.currentActivity;
                                screen.runOnUiThread(() -> new FlexibleHolder(screen, screen.getResources().getString(R.string.It_seems_that_connection_to_server_have_been_Lost_Please_reconnect)));
                            }
                        } else {
                            owner.currentActivity.runOnUiThread(new UiActionRunnable(owner, 2));
                            owner.nccReceived = false;
                        }
                    }
                    // connectFlag queues UI action 3, the "Are you here?" dialog, and is then
                    // cleared so it fires once.
                    if (owner.currentActivity != null && owner.connectFlag) {
                        owner.currentActivity.runOnUiThread(new UiActionRunnable(owner, 3));
                        owner.connectFlag = false;
                    }
                }
                owner.gameState.saveState(owner.appContext);
                break;
            }
        }
    }
}
