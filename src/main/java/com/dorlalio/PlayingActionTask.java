/*
 * Runs one numbered step of the playing screen for a PlayingActivity, reading and writing its
 * views, its flags and the GameState in settings. Forwarding codes wrap another task in
 * runOnUiThread, which runs it at once on the UI thread and queues it from any other thread. Codes
 * 0, 4, 6, 22 and 26 go to another PlayingActionTask, while 12 to 15, 17 to 20, 23, 27, 28 and
 * unknown codes go to a ViewUpdateRunnable. The remaining codes act directly: they toggle views
 * and buttons, select a first playable card, reconnect, or tear the table down and leave the
 * screen.
 */
package com.dorlalio;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import org.json.JSONObject;

public final class PlayingActionTask implements Runnable {
    public final int action;
    public final PlayingActivity activity;

    public PlayingActionTask(PlayingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // each action code is one UI step; several only re-post another step onto the UI thread
        switch (this.action) {
            case 0: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingActionTask(activity, 10));
                return;
            }
            // Redraws the hand and enables every card. Then, for a new user whose turn it is, it
            // tries each name in allPlayerNames as the only selection. The first name for which
            // canDealCards, canHit or canStand is true after refreshSlots is raised and marked
            // selected, and the scan stops.
            case 1: {
                Handler handler = PlayingActivity.uiHandler;
                activity.renderHand();
                activity.enableAllCards();
                GameState state = activity.settings;
                // The lift in pixels is scaled from a 720-pixel reference height: with
                // screenHeight 1080, 15 * 1080 = 16200, and 16200 / 720 = 22 after integer
                // division.
                int pullOffset = (15 * state.screenHeight) / 720;
                TableInfo info = state.tableInfo;
                if (info != null && info.newUser && activity.allPlayerNames.size() > 0 && activity.isMyTurn) {
                    int index = 0;
                    while (true) {
                        if (index >= activity.allPlayerNames.size()) {
                            break;
                        }
                        // selectedCards is cleared and refilled for each name before refreshSlots;
                        // if no name qualifies, selectedCards ends holding the last name tried.
                        activity.selectedCards.clear();
                        activity.selectedCards.add((String) activity.allPlayerNames.get(index));
                        activity.refreshSlots((String) activity.allPlayerNames.get(index));
                        if (activity.canDealCards || activity.canHit || activity.canStand) {
                            // The list position is also the index into cardLeftMargins, cardImages
                            // and cardSelected, so those arrays must reach every position the scan
                            // visits.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.cardWidth, activity.cardHeight);
                            layoutParams.leftMargin = activity.cardLeftMargins[index];
                            layoutParams.topMargin = activity.cardTop - pullOffset;
                            activity.cardImages[index].setLayoutParams(layoutParams);
                            activity.cardImages[index].setVisibility(View.VISIBLE);
                            activity.cardSelected[index] = true;
                            activity.setCardImage(index, true);
                            break;
                        }
                        index++;
                    }
                }
                // This runs whether or not a card was raised, including when the new-user
                // condition fails.
                activity.updateSpreadButton();
                return;
            }
            case 2: {
                if (activity.avatarTwo.getAnimation() != null) {
                    activity.avatarTwo.clearAnimation();
                }
                activity.avatarTwo.setVisibility(View.INVISIBLE);
                return;
            }
            // Leaves the table: it stops sound and the countdown, clears the round flags, then
            // picks an exit by tableInfo.kickOutCount. When tableInfo is null or kickOutCount is
            // not 1, the screen finishes after the lobby is notified. With 1, a host stays on
            // screen and any other player finishes.
            case 3: {
                Handler handler = PlayingActivity.uiHandler;
                activity.tickTimer(503);
                // A failure while stopping sound is printed and swallowed so the teardown goes on.
                try {
                    if (activity.soundPlayer != null) {
                        SoundPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timer is cancelled and the field set to null so that later checks of
                // countdownTimer see no timer.
                CountDownTimer timer = activity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.countdownTimer = null;
                }
                activity.settings.roundActive = false;
                activity.settings.tableNotified = false;
                TableInfo data = activity.settings.tableInfo;
                if (data == null || data.kickOutCount != 1) {
                    try {
                        EventReporter.reportWebAlert("Back To Lobby");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Objects.toString(Dashboard.lobbyHandler);
                    // When any of these holds (empty currentVideoId, not seated, no password, or
                    // no lobbyHandler), 895 is sent if a handler exists. Otherwise a pendingTask
                    // selects 5059, and without one it falls back to 895. In every case arg1 is 1
                    // when pendingLaunch is set, else 0.
                    if (activity.currentVideoId.isEmpty() || !activity.session.isSeated
                            || !activity.hasPassword || Dashboard.lobbyHandler == null) {
                        // lobbyNotified lets 895 go out once: the first run sets it, and any later
                        // run with it still set sends nothing.
                        if (Dashboard.lobbyHandler != null && !activity.lobbyNotified) {
                            activity.lobbyNotified = true;
                            Message msg = new Message();
                            msg.what = 895;
                            msg.arg1 = activity.pendingLaunch ? 1 : 0;
                            Dashboard.lobbyHandler.sendMessage(msg);
                        }
                    } else if (activity.pendingTask != null) {
                        Handler lobbyHandler = Dashboard.lobbyHandler;
                        lobbyHandler.sendMessage(lobbyHandler.obtainMessage(5059, activity.pendingLaunch ? 1 : 0, 0));
                    } else if (!activity.lobbyNotified) {
                        activity.lobbyNotified = true;
                        Message msg = new Message();
                        msg.what = 895;
                        msg.arg1 = activity.pendingLaunch ? 1 : 0;
                        Dashboard.lobbyHandler.sendMessage(msg);
                    }
                    // With a pendingTask, LtEventTask(5) is handed to setStateCallback before
                    // finish; the kicked-out path below uses 4 instead.
                    if (activity.pendingTask != null) {
                        activity.setStateCallback(new LtEventTask(5));
                    }
                    activity.finish();
                    activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                // A host with kickOutCount 1 stays on screen: it shows the wait text, sends "GPM"
                // with an empty JSON object and returns without finishing.
                if (activity.settings.isHost) {
                    activity.showMessageOnUi(activity.getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("GPM", new JSONObject());
                    return;
                }
                if (Dashboard.lobbyHandler != null) {
                    Message msg = new Message();
                    msg.what = 5054;
                    Dashboard.lobbyHandler.sendMessage(msg);
                }
                if (activity.pendingTask != null) {
                    activity.setStateCallback(new LtEventTask(4));
                }
                activity.finish();
                activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            case 4: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingActionTask(activity, 8));
                return;
            }
            // Does the same teardown as code 3, but without tickTimer and without lobby messages
            // on the main exit path. With a pendingTask it gives setStateCallback a FinishTask (1
            // on the main path, 0 on the kicked-out path) instead of calling finish. The exit
            // transition is applied either way.
            case 5: {
                Handler handler = PlayingActivity.uiHandler;
                try {
                    if (activity.soundPlayer != null) {
                        SoundPlayer.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CountDownTimer timer = activity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                    activity.countdownTimer = null;
                }
                activity.settings.roundActive = false;
                activity.settings.tableNotified = false;
                TableInfo data = activity.settings.tableInfo;
                if (data == null || data.kickOutCount != 1) {
                    try {
                        EventReporter.reportWebAlert("Back To Lobby");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (activity.pendingTask != null) {
                        activity.setStateCallback(new FinishTask(activity, 1));
                    } else {
                        activity.finish();
                    }
                    activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                if (activity.settings.isHost) {
                    activity.showMessageOnUi(activity.getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("GPM", new JSONObject());
                    return;
                }
                if (Dashboard.lobbyHandler != null) {
                    Message msg = new Message();
                    msg.what = 5054;
                    Dashboard.lobbyHandler.sendMessage(msg);
                }
                if (activity.pendingTask != null) {
                    activity.setStateCallback(new FinishTask(activity, 0));
                } else {
                    activity.finish();
                }
                activity.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            case 6: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingActionTask(activity, 24));
                return;
            }
            // Restores only the back button, without the finishing or destroyed check used by
            // codes 9, 10, 24 and 25.
            case 7: {
                activity.backButton.setBackgroundResource(R.drawable.playingback_btn);
                activity.backButton.setEnabled(true);
                return;
            }
            case 8: {
                if (activity.shuffleIcon.getAnimation() != null) {
                    activity.shuffleIcon.clearAnimation();
                }
                activity.shuffleIcon.setVisibility(View.INVISIBLE);
                return;
            }
            // Restores the top buttons; it is skipped once the activity is finishing or destroyed.
            case 9: {
                GameState state = activity.settings;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                try {
                    TableInfo data = state.tableInfo;
                    // frameL is hidden for a tournament table with kickOutCount 0, or for any
                    // table with kickOutCount 1; otherwise the rate and notification backgrounds
                    // are restored. A null tableInfo takes the restore branch.
                    boolean hideForActiveTournament = (data != null && data.tournament && data.kickOutCount == 0);
                    boolean hideForKickoutSeat = (data != null && data.kickOutCount == 1);
                    if (hideForActiveTournament || hideForKickoutSeat) {
                        activity.frameL.setVisibility(View.GONE);
                    } else {
                        activity.rateButton.setBackgroundResource(R.drawable.friend);
                        activity.notificationButton.setBackgroundResource(R.drawable.notification_btn1);
                    }
                    // The two suppress flags are one-shot: the first one found set is cleared, and
                    // the back button is left untouched for this run. If both are set, only
                    // suppressBackReset is cleared, so the next run consumes suppressFriendReset
                    // and a third run restores the button.
                    if (state.suppressBackReset) {
                        state.suppressBackReset = false;
                    } else if (state.suppressFriendReset) {
                        state.suppressFriendReset = false;
                    } else {
                        activity.backButton.setBackgroundResource(R.drawable.playingback_btn);
                        activity.backButton.setEnabled(true);
                    }
                    // These two buttons are enabled on every path, including when frameL was
                    // hidden.
                    activity.rateButton.setEnabled(true);
                    activity.notificationButton.setEnabled(true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 10: {
                Handler handler = PlayingActivity.uiHandler;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.bottomFrame.setVisibility(View.GONE);
                activity.centerFrame.setVisibility(View.GONE);
                return;
            }
            case 11: {
                // actionButtonA shows only when showTapHint is set, but the tap_here message shows
                // regardless.
                if (activity.settings.showTapHint) {
                    activity.actionButtonA.setVisibility(View.VISIBLE);
                }
                activity.messageText.setVisibility(View.VISIBLE);
                activity.messageText.setText(activity.getResources().getString(R.string.tap_here));
                return;
            }
            case 12: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 2));
                return;
            }
            case 13: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 16));
                return;
            }
            case 14: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 5));
                return;
            }
            case 15: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 15));
                return;
            }
            // Does the same auto-selection as code 1, but skips renderHand before it.
            case 16: {
                Handler handler = PlayingActivity.uiHandler;
                activity.enableAllCards();
                GameState stateB = activity.settings;
                int pullOffsetB = (15 * stateB.screenHeight) / 720;
                TableInfo infoB = stateB.tableInfo;
                if (infoB != null && infoB.newUser && activity.allPlayerNames.size() > 0 && activity.isMyTurn) {
                    int indexB = 0;
                    while (true) {
                        if (indexB >= activity.allPlayerNames.size()) {
                            break;
                        }
                        activity.selectedCards.clear();
                        activity.selectedCards.add((String) activity.allPlayerNames.get(indexB));
                        activity.refreshSlots((String) activity.allPlayerNames.get(indexB));
                        if (activity.canDealCards || activity.canHit || activity.canStand) {
                            FrameLayout.LayoutParams layoutParamsB = new FrameLayout.LayoutParams(activity.cardWidth, activity.cardHeight);
                            layoutParamsB.leftMargin = activity.cardLeftMargins[indexB];
                            layoutParamsB.topMargin = activity.cardTop - pullOffsetB;
                            activity.cardImages[indexB].setLayoutParams(layoutParamsB);
                            activity.cardImages[indexB].setVisibility(View.VISIBLE);
                            activity.cardSelected[indexB] = true;
                            activity.setCardImage(indexB, true);
                            break;
                        }
                        indexB++;
                    }
                }
                activity.updateSpreadButton();
                return;
            }
            case 17: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 1));
                return;
            }
            case 18: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 17));
                return;
            }
            case 19: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 3));
                return;
            }
            case 20: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 11));
                return;
            }
            case 21: {
                activity.connectWithToken(activity.settings.token, activity.currentVideoId);
                return;
            }
            case 22: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingActionTask(activity, 1));
                return;
            }
            case 23: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 4));
                return;
            }
            // Unlike code 9, this restores all three buttons unconditionally and ignores the
            // suppress flags and tableInfo.
            case 24: {
                Handler handler = PlayingActivity.uiHandler;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.backButton.setBackgroundResource(R.drawable.playingback_btn);
                activity.notificationButton.setBackgroundResource(R.drawable.notification_btn1);
                activity.rateButton.setBackgroundResource(R.drawable.friend);
                activity.backButton.setEnabled(true);
                activity.rateButton.setEnabled(true);
                activity.notificationButton.setEnabled(true);
                return;
            }
            case 25: {
                Handler handler = PlayingActivity.uiHandler;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.messageText.setVisibility(View.GONE);
                return;
            }
            case 26: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new PlayingActionTask(activity, 2));
                return;
            }
            case 27: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 13));
                return;
            }
            case 28: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 10));
                return;
            }
            // Any code not matched above, including negative codes and codes above 28, forwards to
            // ViewUpdateRunnable code 14.
            default: {
                Handler handler = PlayingActivity.uiHandler;
                activity.runOnUiThread(new ViewUpdateRunnable(activity, 14));
                return;
            }
        }
    }
}
