/*
 * Runs one of three jobs for a Dashboard, chosen by taskId. Task 1 sends an "OFC" event carrying
 * the user id and re-arms the dashboard's offer runnable for 60 seconds. Task 0 is the dashboard's
 * start-up sequence: it loads stored links and the version name, marks the shared GameState ready,
 * matches entry-chip amounts to chip tables, and picks the intent, popup, tutorial, offer and
 * reward steps to run. Most of its visible work is handed to DashboardTask, DashboardUiTask and
 * UiAction instances on the UI thread. Any other id counts dashboard.countdownSeconds down once a
 * second through Dashboard.uiHandler.
 */
package com.dorlalio;

import Model.SocialMediaLinks;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class DashboardTask2 implements Runnable {
    /**
     * Picks the branch in run: 0 is start-up, 1 is the offer refresh, and any other value is the
     * countdown.
     */
    public final int taskId;
    /**
     * Activity whose fields, GameState and handlers every branch reads and writes.
     */
    public final Dashboard dashboard;


    public DashboardTask2(Dashboard dashboard, int taskId) {
        this.taskId = taskId;

        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        Dashboard dashboard;


        dashboard = this.dashboard;
        switch (taskId) {
            case 1:
                try {
                    JSONObject data = new JSONObject();
                    data.put("_id", PreferenceManager.getUid());
                    new JSONObject().put("data", data);
                    ApiClient.sendEvent("OFC", data);
                    // Removing before posting leaves at most one pending offerRunnable, so
                    // repeated calls re-arm the 60 second delay instead of queuing extra runs.
                    dashboard.offerHandler.removeCallbacks(dashboard.offerRunnable);
                    dashboard.offerHandler.postDelayed(dashboard.offerRunnable, 60000L);
                } catch (JSONException e) {
                    // A JSONException here is rethrown unchecked, because run cannot declare
                    // checked exceptions. Case 0 swallows the same failure instead.
                    throw new RuntimeException(e);
                }
                break;
            case 0:
                try {
                    PreferenceManager.setAccepted(true);
                    String privacyLinks = PreferenceManager.getSocialMediaLinks();
                    Type type = new TypeToken<SocialMediaLinks>() {
                    }.getType();
                    // The TypeToken gives Gson the target type for the stored JSON string. A null
                    // string yields null links, and the later isEnabled call then fails inside the
                    // popup try block.
                    dashboard.socialMediaLinks = new Gson().fromJson(privacyLinks, type);

                    // Throws NameNotFoundException if the package lookup fails, which skips all
                    // remaining start-up steps.
                    PackageInfo packagePackageInfo = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), PackageManager.GET_SIGNATURES);
                    // Hashes each signing certificate; the result is not used
                    for (Signature signature : packagePackageInfo.signatures) {
                        MessageDigest md = MessageDigest.getInstance("SHA");
                        md.update(signature.toByteArray());
                        Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    }
                    dashboard.versionName = packagePackageInfo.versionName;
                    PreferenceManager.getLanguage();
                    // Reading the instance forces CountdownHelper to initialise
                    CountdownTimer config = CountdownHelper.countdownTimer;
                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                    dashboard.gameState.dashboardReady = true;

                    try {
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        // The single-thread executor runs DashboardUiTask 8 off this thread.
                        // shutdown lets that queued task finish but rejects further work, so the
                        // thread ends once it completes.
                        executorService.execute(new DashboardUiTask(dashboard, 8));
                        executorService.shutdown();
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    dashboard.gameState.attach(dashboard);
                    AppUtils.syncUser();
                    PreferenceManager.initialized = true;
                    dashboard.eventTracker = SoundPlayer.getInstance(dashboard);
                    try {
                        SoundPlayer.playMusic();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    dashboard.gameState.gameInProgress = false;
                    Dashboard.setupViews(dashboard);
                    GameState sessionState = dashboard.gameState;
                    // Only when sessionTracking is 1 is the start time recorded. elapsedRealtime
                    // counts from boot, so wall-clock changes do not skew the session length.
                    if (sessionState.sessionTracking == 1) {
                        sessionState.sessionStartTime = SystemClock.elapsedRealtime();
                    }

                    dashboard.gameState.dialogShowing = false;
                    ApiClient.sendEvent("GACM", new JSONObject());

                    try {
                        // Pick the tables whose entry chips match exactly
                        for (int index = 0; index < dashboard.gameState.chipTables.size(); ++index) {
                            // Chips is stored as a String in each table map. A missing or
                            // non-numeric value makes parseLong throw, and the outer catch then
                            // skips everything up to the intent handling.
                            long chips = Long.parseLong((String) ((HashMap) dashboard.gameState.chipTables.get(index)).get("Chips"));
                            GameState state = dashboard.gameState;
                            // The loop does not stop on a match. With duplicate chip values, the
                            // last matching table's id wins, for both nkn and nor.
                            if (chips == state.nknEntryChips) {
                                state.nknTableId = (String) ((HashMap) state.chipTables.get(index)).get("_id");
                            }

                            chips = Long.parseLong((String) ((HashMap) dashboard.gameState.chipTables.get(index)).get("Chips"));
                            state = dashboard.gameState;
                            if (chips == state.norEntryChips) {
                                state.norTableId = (String) ((HashMap) state.chipTables.get(index)).get("_id");
                            }
                        }

                        // No exact match: fall back to tables not above the entry chips
                        GameState current = dashboard.gameState;
                        // isEmpty assumes the id was initialised to a string. A null id throws,
                        // and the outer catch skips the rest of the block.
                        if (current.nknTableId.isEmpty()) {
                            for (int index = dashboard.gameState.chipTables.size() - 1; index >= 0; index--) {
                                long chips = Long.parseLong((String) ((HashMap) dashboard.gameState.chipTables.get(index)).get("Chips"));
                                GameState state = dashboard.gameState;
                                if (chips <= state.nknEntryChips) {
                                    state.nknTableId = (String) ((HashMap) state.chipTables.get(index)).get("_id");
                                    state = dashboard.gameState;
                                    // The first table at or below the entry chips is taken and the
                                    // loop stops. For example, entry 700 with tables 100, 500 and
                                    // 1000 passes 1000 and takes 500, ending with entry 500.
                                    state.nknEntryChips = Long.parseLong((String) ((HashMap) state.chipTables.get(index)).get("Chips"));
                                    break;
                                }
                            }
                        }

                        // Same fallback for the nor table. If no table is at or below
                        // norEntryChips, the id stays empty and the entry chips keep their value.
                        if (dashboard.gameState.norTableId.isEmpty()) {
                            for (int index = dashboard.gameState.chipTables.size() - 1; index >= 0; index--) {
                                long chips = Long.parseLong((String) ((HashMap) dashboard.gameState.chipTables.get(index)).get("Chips"));
                                GameState state = dashboard.gameState;
                                if (chips <= state.norEntryChips) {
                                    state.norTableId = (String) ((HashMap) state.chipTables.get(index)).get("_id");
                                    state = dashboard.gameState;
                                    state.norEntryChips = Long.parseLong((String) ((HashMap) state.chipTables.get(index)).get("Chips"));
                                    break;
                                }
                            }
                        }

                        current = dashboard.gameState;
                        // The event carries the entry chips after any fallback adjustment, and it
                        // is sent only when both amounts are non-zero.
                        if (current.nknEntryChips != 0L && current.norEntryChips != 0L) {
                            try {
                                JSONObject data = new JSONObject();
                                data.put("nkn_ent_chips", dashboard.gameState.nknEntryChips);
                                data.put("nor_ent_chips", dashboard.gameState.norEntryChips);
                                ApiClient.sendEvent("UEC", data);
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        String badToken = dashboard.gameState.norTableId;

                        // The intent extras are checked in a fixed order. "from" skips every step,
                        // "pwf_data" takes priority over the normal flow, and only when neither is
                        // present are user data and popups handled.
                        if (dashboard.getIntent().hasExtra("from")) {

                        } else if (dashboard.getIntent().hasExtra("pwf_data")) {

                            String pwfData = dashboard.getIntent().getStringExtra("pwf_data");

                            // Without a uiHandler, neither pwf task is posted. Task 7 follows task
                            // 6 after 1.5 seconds.
                            if (null != Dashboard.uiHandler) {
                                dashboard.runOnUiThread(new DashboardTask(this, 6));
                                Dashboard.uiHandler.postDelayed(new DashboardTask(this, 7), 1500L);
                            }
                        } else {
                            dashboard.loadUserData();
                            GameState state = dashboard.gameState;
                            // New users skip the popup and reward checks here. They are sent to
                            // the tutorial further down instead.
                            if (state.newUser != 1) {
                                if (state.showPopup) {
                                    AppUtils.syncUser();
                                    try {
                                        // A non-empty popupData string shows popup task 8.
                                        // Otherwise the popup flag is cleared and task 9 runs only
                                        // if the social links are enabled. Any failure also clears
                                        // the flag.
                                        if (!dashboard.gameState.serverConfig.popupData.toString().isEmpty()) {
                                            dashboard.runOnUiThread(new DashboardTask(this, 8));
                                        } else {
                                            dashboard.gameState.showPopup = false;
                                            if (dashboard.socialMediaLinks.isEnabled()) {
                                                dashboard.runOnUiThread(new DashboardTask(this, 9));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                        dashboard.gameState.showPopup = false;
                                    }
                                } else {
                                    // When no popup is due, the leaderboard reward check runs with
                                    // listener id 15, followed by the update check. Either can
                                    // fail without stopping the other.
                                    ServerApi adTracker = ServerApi.getInstance();
                                    PromptClickListener listener = new PromptClickListener(this, 15);
                                    adTracker.checkAndUpdateLeaderboardReward(false, listener);
                                    try {
                                        AppUtils.checkForUpdate(dashboard);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    GameState state = dashboard.gameState;
                    // New users get both tutorial flags, DashboardUiTask 9, and their language
                    // reset to "en" with index 0 before the user sync. Returning users get
                    // refreshState instead.
                    if (state.newUser == 1) {
                        state.tutorialPending = true;
                        state.tutorialEnabled = true;
                        dashboard.runOnUiThread(new DashboardUiTask(dashboard, 9));
                        PreferenceManager.setLanguage("en");
                        PreferenceManager.setLanguageNo(0);
                        AppUtils.syncUser();
                    } else {
                        state.refreshState();
                    }

                    try {
                        JSONObject data = new JSONObject();
                        data.put("_id", PreferenceManager.getUid());
                        new JSONObject().put("data", data);
                        // Unlike task 1, a failed send here is swallowed. The offer re-arm below
                        // sits outside this try, so it runs whether or not the send succeeds.
                        ApiClient.sendEvent("OFC", data);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    dashboard.offerHandler.removeCallbacks(dashboard.offerRunnable);
                    dashboard.offerHandler.postDelayed(dashboard.offerRunnable, 60000L);

                    try {
                        if (dashboard.gameState.serverConfig.offerData.length() > 0) {
                            if (dashboard.gameState.serverConfig.offerData.has("poff")) {
                                dashboard.gameState.serverConfig.offerData.getInt("poff");
                            }
                            if (dashboard.gameState.serverConfig.offerData.has("OfferHeader")) {
                                GameState offerState = dashboard.gameState;
                                // The header is stored in GameState before Dashboard.showOffer
                                // runs, and only when offerData has an OfferHeader key.
                                offerState.offerHeader = offerState.serverConfig.offerData.getString("OfferHeader");
                            }
                            Dashboard.showOffer(dashboard);
                        }
                        if (dashboard.gameState.serverConfig.featuredData.length() > 0) {
                            Dashboard.showFeatured(dashboard);
                        }

                        state = dashboard.gameState;
                        // The purchase list references are copied onto the dashboard before
                        // DashboardTask 0 is posted, so that task runs after the fields are set.
                        dashboard.chipPurchases = state.chipPurchases;
                        dashboard.bundlePurchases = state.bundlePurchases;
                        dashboard.itemPurchases = state.itemPurchases;
                        dashboard.emotePurchases = state.emotePurchases;
                        dashboard.runOnUiThread(new DashboardTask(this, 0));

                        // The DataLoadTask request starts only when PreferenceManager.ready is
                        // set.
                        if (PreferenceManager.ready) {
                            new DataLoadTask(0).execute(new String[]{"https://host.example:3501/onlinegame?det=android&game_name=tonk"});
                        }

                        dashboard.runOnUiThread(new DashboardTask(this, 1));
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // TextUtils.isEmpty treats null as empty. The message task is not posted to a
                    // destroyed or finishing activity.
                    if (!TextUtils.isEmpty(dashboard.gameState.pendingMessage) && !dashboard.isDestroyed() && !dashboard.isFinishing()) {
                        dashboard.runOnUiThread(new DashboardTask(this, 2));
                    }

                    if (dashboard.getIntent().hasExtra("openScreen") && dashboard.getIntent().getStringExtra("openScreen").equals("offer_noti")) {
                        dashboard.openScreen("chips store");
                        // Non-empty storeOffers shows task 3. Otherwise task 4 runs and a "CSNEW"
                        // event is sent.
                        if (dashboard.gameState.serverConfig.storeOffers.length() > 0) {

                            dashboard.runOnUiThread(new DashboardTask(this, 3));
                        } else {
                            {

                                dashboard.runOnUiThread(new DashboardTask(this, 4));

                                ApiClient.sendEvent("CSNEW", new JSONObject());
                            }
                        }
                    }

                    dashboard.gameState.pendingRewards.toString();
                    // Task 5 is posted only when pendingRewards holds at least one entry.
                    if (dashboard.gameState.pendingRewards.length() > 0) {
                        dashboard.runOnUiThread(new DashboardTask(this, 5));
                    }
                    Dashboard.updateBadges(dashboard);
                    ExecutorService eventExecutor = Executors.newSingleThreadExecutor();
                    eventExecutor.execute(new com.facebook.appevents.OooO0OO(9));
                    eventExecutor.shutdown();

                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                    // Only these two checked failures are caught here. Either one ends case 0 at
                    // the failing step, with no later steps run.
                    e.getMessage();
                }

                break;
            default:
                // Each tick decrements once and then formats. For example, 125 becomes 124, which
                // is 2 minutes and 4 seconds, shown as "02:04".
                int seconds = dashboard.countdownSeconds;
                if (seconds > 0) {
                    dashboard.countdownSeconds = --seconds;
                    int minutes = seconds / 60;
                    int remainingSeconds = seconds % 60;
                    String timeText = String.format("%02d:%02d", minutes, remainingSeconds);
                    dashboard.runOnUiThread(new SwitchRunnable3(
                            2,
                            DashboardTask2.this,
                            timeText
                    ));
                    // Reposting this same object keeps taskId unchanged, so the next tick enters
                    // this default branch again.
                    Dashboard.uiHandler.postDelayed(this, 1000L);
                } else {
                    // At zero, UiAction 27 runs and dashboard.countdownRunnable is removed from
                    // uiHandler. This branch does not repost itself.
                    dashboard.runOnUiThread(new UiAction(this, 27));
                    Dashboard.uiHandler.removeCallbacks(dashboard.countdownRunnable);
                }
                break;

        }
    }
}
