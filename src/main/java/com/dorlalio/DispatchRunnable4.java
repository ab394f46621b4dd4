/*
 * Packs a target object, a boolean and two payload objects into one Runnable; in run, the type
 * code picks which routine receives them after casting. Codes 0, 1 and 3 to 8, and any other
 * value, each forward the four values to a static SDK helper. Code 2 handles a round-result
 * message for PlayingActivity: it logs tournament analytics, updates winner counters on the
 * activity and posts follow-up tasks to PlayingActivity.handler. The fields are untyped, so a code
 * paired with the wrong objects fails with ClassCastException only when run executes.
 */
package com.dorlalio;

import android.os.Handler;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public final class DispatchRunnable4 implements Runnable {
    /**
     * The object a branch acts on; its required class depends on type, for example
     * EventServiceImpl for 0, PlayingActivity for 2 and a listener for 3 to 8.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed as the first helper argument in most branches; in type 2, true means outcome handling
     * is skipped and only the next-round task is scheduled.
     */
    public final boolean flag;
   /**
    * Selects the branch in run; any value outside 0 to 8 falls to the default branch.
    */
   public final int type;

    /**
     * Fixes type to 0, so an object built here always calls the EventServiceImpl helper with the
     * request and the parameter map.
     */
    public DispatchRunnable4(EventServiceImpl service, com.applovin.impl.u7 request, Map parameters, boolean flag) {
        this.type = 0;
        this.target = service;
        this.firstArg = request;
        this.secondArg = parameters;
        this.flag = flag;
    }

    /**
     * Fills the same fields as the constructor below, with the boolean after the target instead of
     * before it; the two differ only in parameter order.
     */
    public DispatchRunnable4(Object target, boolean param1,
                             Object param2, Object param3, int type) {
        this.type = type;
        this.target = target;
        this.flag = param1;
        this.firstArg = param2;
        this.secondArg = param3;
    }

    public DispatchRunnable4(boolean flag, Object target, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Map parameters = (Map) secondArg;
                boolean z = flag;
                // Request and map come back from the Object fields in the order the first
                // constructor stored them.
                EventServiceImpl.OooO00o((EventServiceImpl) target, (com.applovin.impl.u7) firstArg, parameters, z);
                return;
            }
            case 1: {
                String source = (String) firstArg;
                String s = (String) secondArg;
                // Here target must be an MRAIDPresenter and both payloads Strings.
                MRAIDPresenter.OooO0OO((MRAIDPresenter) target, flag, source, s);
                return;
            }
            case 2: {
                JSONObject data = (JSONObject) firstArg;
                PlayingActivity activity = (PlayingActivity) target;
                // The session is read once; each flag below is written both to it and to appState.
                GameSession session = activity.gameSession;
                try {
                    // "_isTournament", "round" and "winbv" are required: if any is missing,
                    // JSONException jumps to the catch and not even the next-round task is posted,
                    // while "_iskout" alone defaults to false.
                    boolean isTournament = data.getBoolean("_isTournament");
                    boolean isKnockout;
                    if (data.has("_iskout")) {
                        isKnockout = data.getBoolean("_iskout");
                    } else {
                        isKnockout = false;
                    }
                    // The chained assignment keeps the session copy and the appState copy of each
                    // flag equal.
                    session.isTournament = activity.appState.isTournament = isTournament;
                    session.isKnockout = activity.appState.isKnockDown = isKnockout;
                    int round = data.getInt("round");
                    int winAmount = data.getInt("winbv");
                    boolean immediate = flag;
                    JSONArray results = (JSONArray) secondArg;
                    // Inside this block immediate is false, so every "immediate ? 0 : 3000" delay
                    // below evaluates to 3000 ms.
                    if (!immediate) {
                        if (isTournament) {
                            // log whether the local player won this round
                            int index = 0;
                            // Looks for an entry that is both a winner and the local uid: the
                            // first match logs a win and stops, while reaching the end, including
                            // with an empty array, logs a loss.
                            while (true) {
                                if (index >= results.length()) {
                                    Analytics.getInstance(activity)
                                            .logEvent("tournament_playing_loss_round_" + session.tournament.id);
                                    break;
                                }
                                if (results.getJSONObject(index).getBoolean("w")
                                        && results.getJSONObject(index).getString("uid")
                                        .equals(PreferenceManager.getUid())) {
                                    Analytics.getInstance(activity)
                                            .logEvent("tournament_playing_winner_round_" + session.tournament.id);
                                    break;
                                }
                                index++;
                            }
                            // Adds to the activity field rather than to a local, so the count
                            // carries over from earlier calls until a branch below resets it; with
                            // no winners, or a round other than 1 or 2, no branch runs and it is
                            // not reset.
                            for (int i = 0; i < results.length(); i++) {
                                if (results.getJSONObject(i).getBoolean("w")) {
                                    activity.tournamentWinners++;
                                }
                            }
                            int winners = activity.tournamentWinners;
                            if (winners > 1 && round == 1) {
                                activity.tournamentWinners = 0;
                                try {
                                    if (activity.mediaPlayer != null) {
                                        SoundPlayer.stop();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                PlayingActivity.stopGameTimers();
                                // Round 1 with several winners posts the winner task with code 4.
                                PlayingActivity.handler.postDelayed(new GameWinnerTask(activity, results, round, 4),
                                        !immediate ? 3000 : 0);
                            } else if (winners > 1 && round == 2) {
                                try {
                                    if (activity.mediaPlayer != null) {
                                        SoundPlayer.stop();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                PlayingActivity.stopGameTimers();
                                // prize is split between the winners
                                int share = winAmount / activity.tournamentWinners;
                                activity.tournamentWinners = 0;
                                PlayingActivity.handler.postDelayed(new GameResultTask(activity, round, results, share, 2),
                                        !immediate ? 3000 : 0);
                            } else if (winners == 1 && round == 2) {
                                activity.tournamentWinners = 0;
                                try {
                                    if (activity.mediaPlayer != null) {
                                        SoundPlayer.stop();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                PlayingActivity.stopGameTimers();
                                // Posts one result task for each entry that is a loss for the
                                // local uid; if the local player is the single winner, nothing is
                                // posted, though sound and timers were already stopped.
                                for (int i = 0; i < results.length(); i++) {
                                    if (!results.getJSONObject(i).getBoolean("w") && results.getJSONObject(i)
                                            .getString("uid").equals(PreferenceManager.getUid())) {
                                        Handler handler = PlayingActivity.handler;
                                        if (handler != null) {
                                            handler.postDelayed(new GameResultTask(activity, results, round, winAmount, 3),
                                                    immediate ? 0 : 3000);
                                        }
                                    }
                                }
                            } else if (winners == 1 && round == 1) {
                                activity.tournamentWinners = 0;
                                try {
                                    if (activity.mediaPlayer != null) {
                                        SoundPlayer.stop();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                PlayingActivity.stopGameTimers();
                                // Uses the same loss check as the round-2 branch, but posts a
                                // winner task with code 5.
                                for (int i = 0; i < results.length(); i++) {
                                    if (!results.getJSONObject(i).getBoolean("w") && results.getJSONObject(i)
                                            .getString("uid").equals(PreferenceManager.getUid())) {
                                        Handler handler = PlayingActivity.handler;
                                        if (handler != null) {
                                            handler.postDelayed(new GameWinnerTask(activity, round, results, 5),
                                                    immediate ? 0 : 3000);
                                        }
                                    }
                                }
                            }
                        } else if (!isKnockout) {
                            // winnerCount is incremented and never reset in this method, so it
                            // accumulates across calls.
                            for (int i = 0; i < results.length(); i++) {
                                if (results.getJSONObject(i).getBoolean("w")) {
                                    activity.winnerCount++;
                                }
                            }
                            for (int i = 0; i < results.length(); i++) {
                                if (results.getJSONObject(i).getBoolean("w")) {
                                    // Each winning entry must carry an integer "si" seat index, or
                                    // JSONException ends all further processing.
                                    activity.markWinnerSeat(results.getJSONObject(i).getInt("si"));
                                }
                            }
                            Handler handler = PlayingActivity.handler;
                            if (handler != null) {
                                handler.postDelayed(new GameWinnerTask(activity, results, round, 6),
                                        immediate ? 0 : 3000);
                            }
                        } else {
                            // Knockout games outside a tournament stop sound and timers before
                            // posting the winner task with code 7; the plain branch above does not
                            // stop them here.
                            try {
                                if (activity.mediaPlayer != null) {
                                    SoundPlayer.stop();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            PlayingActivity.stopGameTimers();
                            Handler handler = PlayingActivity.handler;
                            if (handler != null) {
                                handler.postDelayed(new GameWinnerTask(activity, results, round, 7),
                                        immediate ? 0 : 3000);
                            }
                        }
                    }
                    // Runs whether or not flag skipped the outcome handling; at 350 ms on the same
                    // handler, it fires before any 3000 ms task posted above.
                    if (!GameSession.isActivityClosed(activity)) {
                        Handler handler = PlayingActivity.handler;
                        if (handler != null) {
                            handler.postDelayed(new NextRoundRunnable(activity, data, results, round), 350L);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                // Cases 3 to 8 each pass flag first and both payloads to a static helper in
                // com.applovin.impl.fc; they differ only in the listener type target is cast to
                // and in the payload classes.
                MaxAd instance = (MaxAd) firstArg;
                MaxReward reward = (MaxReward) secondArg;
                com.applovin.impl.fc.OooOoO0(flag, (MaxAdListener) target, instance, reward);
                return;
            }
            case 4: {
                MaxNativeAdView adView = (MaxNativeAdView) firstArg;
                MaxAd nativeAd = (MaxAd) secondArg;
                com.applovin.impl.fc.OooOo0O(flag, (MaxNativeAdListener) target, adView, nativeAd);
                return;
            }
            case 5: {
                String adUnitId = (String) firstArg;
                MaxError error = (MaxError) secondArg;
                com.applovin.impl.fc.OooOOOo(flag, (MaxNativeAdListener) target, adUnitId, error);
                return;
            }
            case 6: {
                MaxAd instance2 = (MaxAd) firstArg;
                MaxError maxError = (MaxError) secondArg;
                com.applovin.impl.fc.OooOo00(flag, (MaxAdListener) target, instance2, maxError);
                return;
            }
            case 7: {
                MaxAd adInstance = (MaxAd) firstArg;
                MaxAd reachedAd = (MaxAd) secondArg;
                com.applovin.impl.fc.OooO00o(flag, (MaxAdExpirationListener) target, adInstance, reachedAd);
                return;
            }
            case 8: {
                String haveLastInApp = (String) firstArg;
                MaxError maxErro = (MaxError) secondArg;
               com.applovin.impl.fc.OooOO0o(flag, (MaxAdListener) target, haveLastInApp, maxErro);
                return;
            }
            default: {
                // Any unrecognized type lands here, so target must then be a
                // com.ironsource.sdk.controller.v.r and both payloads Strings.
                String frequencyCap = (String) firstArg;
                String str2 = (String) secondArg;
                com.ironsource.sdk.controller.v.r.OooO0OO((com.ironsource.sdk.controller.v.r) target, flag, frequencyCap, str2);
                return;
            }
        }
    }
}
