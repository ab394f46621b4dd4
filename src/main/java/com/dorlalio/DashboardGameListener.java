/*
 * Gathers dashboard callbacks for the chip-count animation, Facebook login, ads and dialog
 * dismissal, all acting on the shared Dashboard and its appState. After an ad, mode 1 queues
 * follow-up work through DashboardRunnable2. Other modes reset the in-game flags and show a
 * timeout message. syncChips and finishRound share the rewardPending flag: syncChips sets it while
 * another game or store screen has a live handler. finishRound then sends that screen message 890
 * instead of taking the bonus path.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.AccessToken;

import java.util.Date;

import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public final class DashboardGameListener implements Dismissible2, AdCloseListener, CountAnimationListener, com.facebook.FacebookCallback {
    public final int mode;
    public final Dashboard dashboard;

    public DashboardGameListener(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onCountEnd() {
        Dashboard dashboard = this.dashboard;
        CountAnimationTextView countAnimationTextView = dashboard.binding.chipsText;
        // numberFormat is cleared so the final value goes through appState.formatChips.
        // countAnimating is reset to false at the end of each count.
        countAnimationTextView.numberFormat = null;
        AppState appState = dashboard.appState;
        appState.countAnimating = false;
        countAnimationTextView.setText(appState.formatChips(appState.chips));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(com.facebook.FacebookException facebookException) {
        facebookException.getMessage();
    }

    @Override
    public void onSuccess(Object loginResult) {
        // The tracking id is stored from the login result before the profile request is built. The
        // reply goes to DashboardRunnableTask code 21.
        PreferenceManager.setOfferTrackingId(((com.facebook.login.LoginResult) loginResult).OooO00o.OooOO0O);
        Date date = AccessToken.OooOOo;
        AccessToken accessToken = com.facebook.appevents.OooO0oo.OooO0o0();
        DashboardRunnableTask graphJSONObjectCallback = new DashboardRunnableTask(this, 21);
        String graphVersion = com.facebook.Oooo00o.OooOO0;
        com.facebook.Oooo00o request = com.facebook.OooO0O0.OooOo(accessToken, graphJSONObjectCallback);
        try {
            Bundle params = new Bundle();
            // Only id, name and email are asked for. Any failure while setting the bundle or
            // calling OooO0Oo on the request is caught and dropped.
            params.putString("fields", "id,name,email");
            request.OooO0Oo = params;
            request.OooO0Oo();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onAdError() {
        // Mode 1 hands off to DashboardRunnable2 mode 1 on the UI thread. Other modes clear inGame
        // and isInGame together and show the timeout message with DashboardDismissListener2 mode 1
        // as its dismiss action.
        switch (mode) {
            case 1: {
                dashboard.runOnUiThread(new DashboardRunnable2(this, 1));
                break;
            }
            default: {
                Dashboard dashboard = this.dashboard;
                dashboard.appState.inGame = dashboard.appState.isInGame = false;
                dashboard.showMessageDialog("Sorry...", dashboard.getResources().getString(R.string.You_didnt_take_action_2_times_so_system_automatically_lead_you_to_Dashboard), new DashboardDismissListener2(this, 1));
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Uses the same split as onAdError, but with mode 0 for both DashboardRunnable2 and
        // DashboardDismissListener2.
        switch (mode) {
            case 1: {
                dashboard.runOnUiThread(new DashboardRunnable2(this, 0));
                break;
            }
            default: {
                Dashboard dashboard = this.dashboard;
                dashboard.appState.inGame = dashboard.appState.isInGame = false;
                dashboard.showMessageDialog("Sorry...", dashboard.getResources().getString(R.string.You_didnt_take_action_2_times_so_system_automatically_lead_you_to_Dashboard), new DashboardDismissListener2(this, 0));
            }
        }
    }

    /**
     * Reports chips and calls updateChips(1) only when no Store, MiniGame, hilow or ScratchGame
     * handler is alive. Otherwise it marks rewardPending for finishRound. Music restarts and
     * adShowing is cleared in both cases.
     */
    public void syncChips() {
        Dashboard dashboard = this.dashboard;
        if (Store.uiHandler != null || MiniGame.miniGameHandler != null || Activity_hilow.uiHandler != null || ScratchGame.mainHandler != null) {
            dashboard.rewardPending = true;
        } else {
            try {
                JSONObject json = new JSONObject();
                json.put("uid", PreferenceManager.getUid());
                json.put("chips", dashboard.appState.chips);
                EventReporter.sendEvent("GVR", json);
            } catch (Exception exc) {
                exc.getMessage();
            }
            Handler handler = Dashboard.uiHandler;
            dashboard.updateChips(1);
        }
        if (PreferenceManager.isMusicOn()) {
            JsonUtils2.playBackgroundMusic(dashboard);
        }
        dashboard.appState.adShowing = false;
    }

    /**
     * Restarts music, sends message 2065 to the dashboard handler when it exists, and clears
     * adShowing. Only then does it choose between a pending reward and the bonus path.
     */
    public void finishRound() {
        Dashboard dashboard = this.dashboard;
        if (PreferenceManager.isMusicOn()) {
            JsonUtils2.playBackgroundMusic(dashboard);
        }
        Handler handler = Dashboard.uiHandler;
        if (handler != null) {
            handler.sendEmptyMessage(2065);
        }
        dashboard.appState.adShowing = false;
        // rewardPending is cleared before sending, so a second call takes the bonus path. If no
        // screen handler is alive by now, the message is built but never sent.
        if (dashboard.rewardPending) {
            dashboard.rewardPending = false;
            Message msg = new Message();
            msg.what = 890;
            // The reward goes to the first open screen that can take it
            if (Store.uiHandler != null) {
                Store.uiHandler.sendMessage(msg);
            } else if (ScratchGame.mainHandler != null) {
                ScratchGame.mainHandler.sendMessage(msg);
            } else if (Activity_hilow.uiHandler != null) {
                Activity_hilow.uiHandler.sendMessage(msg);
            } else if (MiniGame.miniGameHandler != null) {
                MiniGame.miniGameHandler.sendMessage(msg);
            }
        } else {
            int i = dashboard.appState.bonusAmount;
            // Only a positive bonusAmount is copied to pendingBonus, shown through DashboardAction
            // 24 and followed by DashboardTask2, posted with zero delay when the dashboard handler exists.
            if (i > 0) {
                dashboard.pendingBonus = i;
                DashboardAction action = new DashboardAction(dashboard, 24);
                dashboard.runOnUiThread(action);
                // bonusTask is kept on the dashboard before posting, so it stays referenced even
                // when uiHandler is null and nothing is posted.
                dashboard.bonusTask = new DashboardTask2(dashboard, 2);
                if (Dashboard.uiHandler != null) {
                    Dashboard.uiHandler.postDelayed(dashboard.bonusTask, 0);
                }
            }
        }
    }

    /**
     * Mode 3 uses the rejoin, queued popup, lobby order of DashboardDismissListener2 with
     * ActionRunnable5 code 24. Any other mode except 0 shows a queued popup when no game is
     * running, without dequeuing first, and otherwise returns to the lobby.
     */
    @Override
    public void dismiss() {
        switch (mode) {
            case 0: {
                Dashboard dashboard = this.dashboard;
                TableInfo currentTable = dashboard.appState.currentTable;
                // Mode 0 acts only on a play-with-friends table the player is not leaving. A null table
                // does nothing.
                if (currentTable != null && currentTable.powerFlag == 1 && !dashboard.appState.leavingTable) {
                    dashboard = this.dashboard;
                    if (dashboard.hasQueuedPopup) {
                        // After one popup is dropped, the next is shown only if it exists and no
                        // game is running. Every other path in this branch ends in
                        // continueAfterPopup.
                        dashboard.dequeuePopup();
                        dashboard = this.dashboard;
                        if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                            dashboard = this.dashboard;
                            dashboard.showQueuedPopup(false);
                            return;
                        }
                    }
                    this.dashboard.continueAfterPopup();
                    return;
                }
                return;
            }
            case 3: {
                Dashboard dashboard = this.dashboard;
                // Unlike mode 0, currentTable is read with no null check, so it must be set
                // whenever this mode is dismissed.
                if (dashboard.appState.currentTable.powerFlag == 1 && dashboard.appState.rejoinPending) {
                    this.dashboard.runOnUiThread(new ActionRunnable5(this, 24));
                } else if (this.dashboard.hasQueuedPopup) {
                    this.dashboard.dequeuePopup();
                    dashboard = this.dashboard;
                    if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                        dashboard = this.dashboard;
                        dashboard.showQueuedPopup(false);
                    } else {
                        this.dashboard.returnToLobby(true, true, (Runnable) null);
                    }
                } else {
                    this.dashboard.returnToLobby(true, true, (Runnable) null);
                }
                return;
            }
            default: {
                Dashboard dashboard = this.dashboard;
                if (dashboard.hasQueuedPopup && !dashboard.appState.inGame) {
                    this.dashboard.showQueuedPopup(false);
                } else {
                    this.dashboard.returnToLobby(true, true, (Runnable) null);
                }
            }
        }
    }
}
