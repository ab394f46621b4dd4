/*
 * Handles server and task results for the Dashboard, with the construction mode picking the
 * branch. onResult either parses weekly leaderboard JSON with Gson to start the weekly countdown
 * or open the leaderboard, or moves a pending reward into the wallet, or reads reward status to
 * choose between the reward popup and the next popup. onResponse reads the startup config, builds
 * the server URL, and then starts the socket connection or prompts for an update. A mode 2
 * instance subscribed to the countdown text receives each value in accept, and onComplete reports
 * task outcomes.
 */
package com.dorlalio;

import Model.WeeklyLeaderboardModel;
import Model.WeeklyWinnerUser;

import android.os.Build;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardResponseCallback implements StringResultListener, ObjectConsumer, OnCompleteListener, StringCallback {
    public final int mode;
    public final Dashboard dashboard;
    
    public DashboardResponseCallback(Dashboard dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }
    
    @Override
    public void onResult(String result) {
        switch (mode) {
            case 0:
                if (result != null) {
                    WeeklyLeaderboardModel weeklyLeaderboardModel = (WeeklyLeaderboardModel) new Gson()
                            .fromJson(result, new LeaderboardTypeToken().getType());
                    PreferenceManager.setWeeklyWinnerCounter(weeklyLeaderboardModel.getSingleUserObj().getWeeklyGameWin());
                    // The countdown starts before the subscription. The subscriber is a separate
                    // mode 2 instance whose accept posts each text to the dashboard.
                    CountdownHelper.startCountdown(weeklyLeaderboardModel.getWeekTimeMillis());
                    BroadcastSubject timeSource = CountdownHelper.timeText;
                    DashboardResponseCallback timeConsumer = new DashboardResponseCallback(dashboard, 2);
                    timeSource.subscribeActual(new ResultSubscriber(timeConsumer, StreamUtils.DEFAULT_ERROR_HANDLER));
                }
                break;
            
            case 1:
                if (result != null) {
                    Gson gson3 = new Gson();
                    WeeklyLeaderboardTypeToken weeklyLeaderboardTypeToken = new WeeklyLeaderboardTypeToken();
                    WeeklyLeaderboardModel weeklyLeaderboardModel = (WeeklyLeaderboardModel) gson3.fromJson(result, weeklyLeaderboardTypeToken.getType());
                    PreferenceManager.setWeeklyWinnerCounter(weeklyLeaderboardModel.getSingleUserObj().getWeeklyGameWin());
                    ArrayList leaderboardList = weeklyLeaderboardModel.getLeaderboard().getWeeklyWinnerUsers();
                    ArrayList lastWeekList = weeklyLeaderboardModel.getLastWeekLeaderboard().getWeeklyWinnerUsers();
                    Long weekTimeMillis = weeklyLeaderboardModel.getWeekTimeMillis();
                    ArrayList rankPrizeData = weeklyLeaderboardModel.getRankPrizeData();
                    WeeklyWinnerUser winnerUser = weeklyLeaderboardModel.getSingleUserObj();
                    // The leaderboard opens only when none is already showing and the activity is
                    // alive, but the button is re-enabled either way.
                    if ((dashboard.leaderboardDialog == null || !dashboard.leaderboardDialog.isShowing())
                            && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
                        dashboard.runOnUiThread(new DashboardActionRunnable(
                                dashboard, leaderboardList, winnerUser, rankPrizeData,
                                lastWeekList, weekTimeMillis));
                    }
                    dashboard.binding.leaderboardButton.setClickable(true);
                }
                // The loading dialog is dismissed even when the result is null.
                dashboard.loadingDialog.dismissLoading();
                break;
            
            case 7:
                dashboard.loadingDialog.dismissLoading();
                dashboard.hasPendingReward = false;
                if (dashboard.rankRewardDialog != null && dashboard.rankRewardDialog.isShowing()) {
                    dashboard.rankRewardDialog.dismiss();
                }
                final JSONObject object = new JSONObject();
                // Moves the whole pending reward into the wallet and zeroes it, so a repeated call
                // adds nothing: a balance of 500 with 50 pending becomes 550.
                dashboard.appState.walletBalance += dashboard.pendingReward;
                dashboard.pendingReward = 0;
                long longWallet = dashboard.appState.walletBalance;
                String wallet2 = dashboard.appState.formatAmount(longWallet);
                dashboard.binding.walletText.setText(wallet2);
                EventReporter.sendEvent("GPTL", object);
                break;
            
            default:
                if (result != null) {
                    try {
                        JSONObject responseObject = new JSONObject(result);
                        // getInt and getBoolean throw JSONException when a key is missing, which
                        // leads to the next popup. For reward 100, isCollect false and rank 3,
                        // both numbers are stored and the reward popup is posted. A zero or
                        // already collected reward leaves hasPendingReward as it was.
                        final int reward = responseObject.getInt("reward");
                        dashboard.pendingReward = reward;
                        // An uncollected positive reward is shown to the user
                        if (!responseObject.getBoolean("isCollect") && dashboard.pendingReward > 0) {
                            dashboard.hasPendingReward = true;
                            if (responseObject.has("rank")) {
                                dashboard.rewardRank = responseObject.getInt("rank");
                            }
                        }
                        if (dashboard.hasPendingReward) {
                            dashboard.runOnUiThread(new DashboardActionTask(dashboard, 2));
                        } else {
                            dashboard.checkNextPopup();
                        }
                    } catch (JSONException e) {
                        dashboard.checkNextPopup();
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    
    @Override
    public void onResponse(String result) {
        AppState appState = dashboard.appState;
        WeakReference<Dashboard> weakRef = new WeakReference<>(dashboard);
        try {
            appState.osVersion = Build.VERSION.RELEASE;
            new JSONObject();
            // Config is processed only while no server URL is set, so once a URL has been built,
            // later responses return at once.
            if (!appState.serverUrl.isEmpty()) return;
            final String decoded = MiscUtils.decodeChunked(result);
            final JSONObject jsonObject = new JSONObject(decoded);
            // A response without a config object counts as maintenance, and nothing else is
            // applied.
            if (!jsonObject.has("config")) {
                appState.maintenanceMode = true;
                return;
            }
            weakRef.get().applyConfig(jsonObject);
            final String proto = jsonObject.getString("proto");
            final String port = jsonObject.getString("port");
            appState.serverUrl = proto + "://" + jsonObject.getString("host") + ":" + port;
            appState.maintenanceMode = jsonObject.getJSONObject("config").getBoolean("MM") ||
                    jsonObject.getJSONObject("config").getBoolean("AMM");
            if (!appState.maintenanceMode) {
                // A newer server version than the app's leads to the update prompt
                if (AppUtils.compareVersions(appState.serverVersion, dashboard.appVersion) <= 0) {
                    // connectionStarted keeps this branch from starting a second connection.
                    if (!PreferenceManager.connectionStarted) weakRef.get().startConnection();
                } else {
                    weakRef.get().runOnUiThread(new SwitchRunnable3(1, dashboard, weakRef));
                }
                return;
            }
            // In maintenance the connection still starts, with removeAfter taken from config or
            // set to 0 and startTime reset.
            if (jsonObject.getJSONObject("config").has("RemoveAfter")) {
                appState.socketClient.removeAfter = jsonObject.getJSONObject("config").getLong("RemoveAfter");
            } else {
                appState.socketClient.removeAfter = 0;
            }
            appState.socketClient.startTime = 0;
            weakRef.get().startConnection();
        } catch (Exception e) {
            try {
                if (GameSocketClient.uiHandler != null && weakRef.get() != null) {
                    weakRef.get().runOnUiThread(new ConfigFailureRunnable(weakRef, 0));
                }
            } catch (Exception ee) {
                ee.getMessage();
            }
        }
    }
    
    
    @Override
    public void accept(Object object) {
        String decryptText = (String) object;
        dashboard.runOnUiThread(new DashboardUpdateTask(dashboard, decryptText, 2));
    }
    
    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 3:
                if (task.isSuccessful()) {
                    // Mode 3 reports only successful tasks and passes false. Every other mode
                    // reports completion with true, whatever the outcome.
                    dashboard.onTaskFinished(false);
                }
                break;
            
            default:
                dashboard.onTaskFinished(true);
                break;
        }
    }
}
