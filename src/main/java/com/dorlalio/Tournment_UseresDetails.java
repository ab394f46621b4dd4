/*
 * Shows a tournament bracket screen built from the JSON payload in the intent's "data" extra.
 * onCreate binds the views, then parseTournamentData fills nine first-round slots (three groups of
 * three), three final slots and a winner slot, and shows the reward amounts. Each slot's name,
 * profile image and status tag go through fillRoundOneSlot or fillFinalSlot, then
 * applyOtherSlotStatus or applySlotStatus. The isFinished and isUserInTournament flags decide what
 * the back and close actions do. The static handler is built in onCreate, passed to the shared
 * socket client in onResume and cleared in finish, so parsing must follow view binding and handler
 * creation.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Activity and click listener for the close, continue and home buttons; every other interaction
 * arrives through the shared handler and the helper classes.
 */
public class Tournment_UseresDetails extends BaseActivity implements View.OnClickListener
{
    /**
     * Shared singleton taken in the constructor; supplies the image URLs, number formatting,
     * dialogs, the socket client and the tournament flags read elsewhere.
     */
    public final AppState appState;
    /**
     * Slot views indexed by bracket position: 0-8 are first-round players, 9-11 the final and 12
     * the winner, matching the layout ids user_image1 to user_image13.
     */
    public ImageView[] userImages;
    public TextView[] userNameTexts;
    public TextView[] userQuestionTexts;
    /**
     * Only 12 tag views, so the winner slot 12 has none; showTag checks the index for that reason.
     */
    public ImageView[] userTagImages;
    /**
     * Plays sound 6 on every click and sound 3 when the current user wins.
     */
    public SoundPlayer tracker;
    public JSONObject tournamentData;
    public TextView titleText;

    public int status;
    /**
     * Final-round entries; the first three go into round2Player0 to round2Player2 and fill slots 9
     * to 11.
     */
    public JSONArray round2Players;
    public JSONObject round2Player0;
    public JSONObject round2Player1;
    public JSONObject round2Player2;
    public TextView winnerRewardText;
    public JSONArray firstGroupPlayers;
    public JSONArray secondGroupPlayers;
    public JSONArray thirdGroupPlayers;
    /**
     * Seconds left before the start, taken from data.remainTime; startCountdown gets it as is,
     * CountdownAction gets it in milliseconds.
     */
    public  int remainTime;
    public int playerCount;
    /**
     * Equals 9 minus the player count, so 6 joined players give 3, which goes into the waiting
     * message.
     */
    public int waitingSlots;
    /**
     * Number of final entries with an empty id. parseTournamentData adds to whatever value it
     * already holds; the constructor starts it at zero.
     */
    public int emptySlots;
    public JSONArray round1;
    /**
     * Number of non-empty final entries whose _iap is 1.
     */
    public int paidPlayerCount;
    public Animation winnerAnimation;
    public Group mainRewardGroup;
    /**
     * Comes from the "flagMode" intent extra, or "1" when the extra is missing; picks which
     * start-message string startCountdown uses and whether onCreate parses at all.
     */
    public String flagMode;
    public  String tournamentType;
    /**
     * Once true, onBackPressed does nothing. It is set for an "RTS" tournament or when a winner is
     * known.
     */
    public boolean isFinished;
    public  CountdownAction countDownTimer;
    /**
     * Set when the current uid appears in a final slot. It decides whether leaving asks for
     * confirmation or sends the leave event at once.
     */
    public boolean isUserInTournament;
    public  int secondsLeft;
    /**
     * Fixed-rate one-second timer created by startCountdown; a new call replaces it.
     */
    public  Timer tickTimer;

    public TextView counterText;
    public TextView messageText;
    public TextView winnerRewardChipsText;
    public TextView rewardText;

    public ImageView counterBackground;

    /**
     * Static so other classes can post to this screen. It wraps a ScreenMessageHandler that holds
     * this activity, and finish clears it.
     */
    public static  Handler handler;

    public Animation zoomOutAnimation;
    public Button closeButton;
    public Button continueButton;
    public Button homeButton;

    public View horizontalDivider;
    public View verticalDivider1;
    public View verticalDivider2;
    public View verticalDivider3;
    public ImageView rayImage;
    public Animation buttonClickAnimation;

    public ImageView winnerImage;
    public JSONObject winner;

    public Group counterGroup;
    public FrameLayout bootFrame;

    /**
     * Scratch value holding the last "pp" string read from a slot entry.
     */
    public String profilePic;
    /**
     * URL last resolved by applyOtherSlotStatus from a profile path.
     */
    public String imageUrl;

    public ActivityHelper helper;
    public Animation heartbeatAnimation;
    /**
     * The arrays start empty and onCreate fills them, so no slot method may run before onCreate
     * has bound the views.
     */
    public Tournment_UseresDetails()
    {
        this.appState = AppState.getInstance();
        this.emptySlots = 0;
        this.paidPlayerCount = 0;
        this.isFinished = false;
        this.isUserInTournament = false;
        this.userImages = new ImageView[13];
        this.userTagImages = new ImageView[12];
        this.userQuestionTexts = new TextView[13];
        this.userNameTexts = new TextView[13];
    }

    /**
     * onDestroy releases the helper and sets it to null, so this call is skipped after
     * destruction.
     */
    public final void refreshHelper(int n) {
        final ActivityHelper helper = this.helper;
        if (helper != null) {
            helper.refresh();
        }
    }

    /**
     * Loads the image that appState resolves for an empty path into the view, for slots with no
     * player. Any exception from the Glide chain is printed, not thrown.
     */
    public final void loadImage(final ImageView imageView) {
        try {
            com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(this.appState.getImageUrl("")).OooO00o(AppConfig.getDefaultInstance()).OooOoO0(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a "starts in N seconds" message and starts the one-second timer that CountdownHolder
     * runs with code 5.
     */
    public final void startCountdown(int secondsLeft) {
        // Cancelling the old timer first means only one timer ticks and writes to messageText.
        if (this.tickTimer != null) {
            this.tickTimer.cancel();
            this.tickTimer = null;
            messageText.setText("");
            messageText.setVisibility(View.GONE);
        }
        this.secondsLeft = secondsLeft;
        messageText.setVisibility(View.VISIBLE);
        // For a flagMode other than "1" or "2" the message text is not set here, so it keeps its
        // current content.
        if (this.flagMode.equals("1")) {
            messageText.setText(String.valueOf(this.getResources().getString(R.string.Tournamentstartsin) + " " + Integer.toString(this.secondsLeft) + " " + this.getResources().getString(R.string.seconds)));
        } else if (this.flagMode.equals("2")) {
            messageText.setText(String.valueOf(this.getResources().getString(R.string.TournamentstartsinNew) + " " + Integer.toString(this.secondsLeft) + " " + this.getResources().getString(R.string.seconds)));
        }
        this.tickTimer = new Timer();
        final CountdownHolder countdownHolder = new CountdownHolder(this, 5);
        // The first run happens at once (delay 0), then every 1000 ms.
        this.tickTimer.scheduleAtFixedRate(countdownHolder, 0L, 1000L);
    }

    /**
     * Expects an object shaped like {"data":{"remainTime":..,"user":{...}}}. A missing key throws
     * a JSONException, which the catch at the end only prints, so every step after the failing
     * read is skipped.
     */
    public final void parseTournamentData(final String s) {
        try {
            this.tournamentData = new JSONObject(s).getJSONObject("data");
            this.round1 = this.tournamentData.getJSONObject("user").getJSONArray("round1");
            this.playerCount = this.tournamentData.getJSONObject("user").getInt("count");
            this.round2Players = this.tournamentData.getJSONObject("user").getJSONObject("round2").getJSONArray("players");
            // For example, a count of 7 gives 2 waiting slots.
            this.waitingSlots = 9 - this.playerCount;
            this.winner = this.tournamentData.getJSONObject("user").getJSONObject("winner");
            this.tournamentType = this.tournamentData.getJSONObject("user").getString("tst");
            this.remainTime = this.tournamentData.getInt("remainTime");
            // An "RTS" tournament marks the screen finished and hides close. If time remains, any
            // CountdownAction is cancelled and the tick timer shows the remaining seconds instead.
            if (this.tournamentType.equals("RTS")) {
                this.isFinished = true;
                closeButton.setVisibility(View.GONE);
                if (this.remainTime > 0) {
                    if (this.countDownTimer != null) {
                        this.countDownTimer.cancel();
                        this.countDownTimer = null;
                        messageText.setText("");
                        messageText.setVisibility(View.GONE);
                    }
                    this.startCountdown(this.remainTime);
                }
            }
            this.tournamentData.getJSONObject("user").getLong("winbv");
            this.tournamentData.getJSONObject("user").getLong("bv");
            // Both reward texts show winbv through appState.formatAmount; the chips line adds a "+
            // " prefix.
            if (this.tournamentData.getJSONObject("user").getLong("winbv") < 1000000L) {
                this.winnerRewardText.setText(" " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("winbv")));
                this.winnerRewardChipsText.setText("+ " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("winbv")));
            } else {
                this.winnerRewardText.setText(" " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("winbv")));
                this.winnerRewardChipsText.setText("+ " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("winbv")));
            }
            if (this.tournamentData.getJSONObject("user").getLong("bv") < 1000000L) {
                this.rewardText.setText(" " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("bv")));
            } else {
                this.rewardText.setText(" " + this.appState.formatAmount(this.tournamentData.getJSONObject("user").getLong("bv")));
            }
            // When any round1 entry is non-empty, all three groups are read from indices 0, 1 and
            // 2, so round1 must then hold at least three entries or the read throws.
            for (int i = 0; i < this.round1.length(); ++i) {
                if (this.round1.getJSONObject(i).length() > 0) {
                    this.firstGroupPlayers = this.round1.getJSONObject(0).getJSONArray("players");
                    this.secondGroupPlayers = this.round1.getJSONObject(1).getJSONArray("players");
                    this.thirdGroupPlayers = this.round1.getJSONObject(2).getJSONArray("players");
                }
            }
            // Arguments are the group, the slot index, the question-text index and the position in
            // the group. Position p of group g lands in slot 3g+p, so the second group's third
            // player goes to slot 5.
            this.fillRoundOneSlot(this.firstGroupPlayers, 0, 0, 0);
            this.fillRoundOneSlot(this.firstGroupPlayers, 1, 1, 1);
            this.fillRoundOneSlot(this.firstGroupPlayers, 2, 2, 2);
            this.fillRoundOneSlot(this.secondGroupPlayers, 3, 3, 0);
            this.fillRoundOneSlot(this.secondGroupPlayers, 4, 4, 1);
            this.fillRoundOneSlot(this.secondGroupPlayers, 5, 5, 2);
            this.fillRoundOneSlot(this.thirdGroupPlayers, 6, 6, 0);
            this.fillRoundOneSlot(this.thirdGroupPlayers, 7, 7, 1);
            this.fillRoundOneSlot(this.thirdGroupPlayers, 8, 8, 2);
            // Each non-empty entry sets all three final references from indices 0 to 2 and adds to
            // paidPlayerCount when its _iap is 1.
            for (int j = 0; j < this.round2Players.length(); ++j) {
                if (this.round2Players.getJSONObject(j).length() > 0) {
                    this.round2Player0 = this.round2Players.getJSONObject(0);
                    this.round2Player1 = this.round2Players.getJSONObject(1);
                    this.round2Player2 = this.round2Players.getJSONObject(2);
                    if (this.round2Players.getJSONObject(j).getInt("_iap") == 1) {
                        ++this.paidPlayerCount;
                    }
                }
            }
            this.fillFinalSlot(9, 9, this.round2Player0);
            this.fillFinalSlot(10, 10, this.round2Player1);
            this.fillFinalSlot(11, 11, this.round2Player2);
            this.status = this.tournamentData.getJSONObject("user").getInt("status");
            // With status 1 and _is 0, the message shows how many players are still awaited, or
            // hides when that is zero. Otherwise the empty final entries are counted.
            if (this.tournamentData.getJSONObject("user").getInt("status") == 1) {
                if (this.tournamentData.getJSONObject("user").getInt("_is") == 0) {
                    if (this.waitingSlots != 0) {
                        messageText.setVisibility(View.VISIBLE);
                        messageText.setText(String.valueOf(this.getResources().getString(R.string.wait_tu1) + " " + this.waitingSlots + " " + this.getResources().getString(R.string.wait_tu2)));
                    } else {
                        messageText.setVisibility(View.GONE);
                        messageText.setText("");
                    }
                } else {
                    for (int k = 0; k < this.round2Players.length(); ++k) {
                        if (this.round2Players.getJSONObject(k).getString("id").equals("")) {
                            ++this.emptySlots;
                        }
                    }
                    // A countdown runs only when one or two final seats are empty and time
                    // remains; for example, 15 seconds becomes a 15000 ms CountdownAction with
                    // code 4.
                    if (this.emptySlots > 0 && this.emptySlots < 3 && this.remainTime > 0) {
                        if (this.countDownTimer != null) {
                            this.countDownTimer.cancel();
                            this.countDownTimer = null;
                        }
                        final int remainTime = this.remainTime;
                        this.countDownTimer = new CountdownAction(this, remainTime * 1000, 4);
                        this.countDownTimer.start();
                    }
                }
            }
            // An empty winner object leaves slot 12 unchanged.
            if (this.winner.length() > 0) {
                this.showWinner(this.winner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a first-round slot. An empty entry object leaves the onCreate defaults, an empty id
     * shows "wait" with the no-player image, and a real player gets a name, a tag when it is the
     * current user, and a status image.
     */
    public final void fillRoundOneSlot(final JSONArray array, final int n, final int n2, final int n3) {
        // The heartbeat starts on the question text before any check, so it runs even for empty
        // entries.
        this.userQuestionTexts[n2].startAnimation(this.heartbeatAnimation);

        try {
            if (array.getJSONObject(n3).length() > 0) {
                if (array.getJSONObject(n3).getString("id").equals("")) {

                    this.userNameTexts[n].setText("wait");
                    this.userTagImages[n].setVisibility(View.GONE);
                    this.loadImage(this.userImages[n]);

                } else {

                    if (array.getJSONObject(n3).getString("id").equals(PreferenceManager.getUid())) {
                        this.userTagImages[n].setVisibility(View.VISIBLE);
                    }

                    this.userNameTexts[n].setText(String.valueOf(AppState.formatName(array.getJSONObject(n3).getString("name"))));
                    this.profilePic = array.getJSONObject(n3).getString("pp");
                    // _iap is read as a string here, and its value picks the tag and dimming in
                    // applyOtherSlotStatus.
                    this.applyOtherSlotStatus(n, n2, this.profilePic, array.getJSONObject(n3).getString("_iap"));
                }
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }

    /**
     * Styles a final slot by its _iap value: "0" shows the left tag and "2" the loss tag, both
     * with the image at 0.3 alpha, and "1" shows the player with no tag.
     */
    public final void applySlotStatus(final int n, final int n2, final String s, final String s2) {
        switch (s2) {
            case "0": {
                this.userImages[n].setAlpha(0.3f);
                this.userTagImages[n].setVisibility(View.VISIBLE);
                this.userTagImages[n].setBackgroundResource(R.drawable.left_user_tag);
                break;
            }
            case "2": {
                this.userImages[n].setAlpha(0.3f);
                this.userTagImages[n].setVisibility(View.VISIBLE);
                this.userTagImages[n].setBackgroundResource(R.drawable.loss_user_tag);
                break;
            }
            case "1": {
                this.userImages[n].setAlpha(255);
                break;
            }
        }
        // Value "3" shows the no-player image and hides the question text. Any other value loads
        // the profile picture resolved by appState, with ProfileImageCallback mode 0.
        if (s2.equals("3")) {
            this.loadImage(this.userImages[n]);
            this.userQuestionTexts[n2].setVisibility(View.GONE);
            this.userQuestionTexts[n2].setText("");
        } else {
            try {
                com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(this.appState.getImageUrl(s)).OooO00o(AppConfig.getDefaultInstance()).OooOo0(new ProfileImageCallback(this, n2, n, 0)).OooOoO0(this.userImages[n]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Styles a first-round or winner slot. Compared with applySlotStatus it adds a draw tag for
     * "3", still loads the profile image for that value, and uses showTag because slot 12 has no
     * tag view.
     */
    public final void applyOtherSlotStatus(final int n, final int n2, String s, final String s2) {
        switch (s2) {
            case "0": {
                this.userImages[n].setAlpha(0.3f);
                this.showTag(n, R.drawable.left_user_tag);
                break;
            }
            case "3": {
                this.userImages[n].setAlpha(0.3f);
                this.showTag(n, R.drawable.draw_user_tag);
                break;
            }
            case "2": {
                this.userImages[n].setAlpha(0.3f);
                this.showTag(n, R.drawable.loss_user_tag);
                break;
            }
            case "1": {
                this.userImages[n].setAlpha(255);
                break;
            }
        }
        if (s.contains("uploads")) {
            this.imageUrl = this.appState.imageBaseUrl + "" + s;
        } else if (s.contains("http")) {
            this.imageUrl = s;
        } else {
            this.imageUrl = this.appState.imageBaseUrl + "" + s;
        }
        try {
            // ProfileImageCallback gets mode 1 here, where applySlotStatus passes 0.
            com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(this.imageUrl).OooO00o(AppConfig.getDefaultInstance()).OooOo0(new ProfileImageCallback(this, n2, n, 1)).OooOoO0(this.userImages[n]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a status tag on slot n when that slot has a tag view.
     */
    private void showTag(final int n, final int resId) {
        // With 12 tag views, indices 0 to 11 qualify, and the winner slot 12 passed in by
        // showWinner is skipped.
        if (n < this.userTagImages.length) {
            this.userTagImages[n].setVisibility(View.VISIBLE);
            this.userTagImages[n].setBackgroundResource(resId);
        }
    }

    /**
     * Fills final slot n. An empty object leaves the slot unchanged and an empty id shows "TBD". A
     * real player starts the heartbeat on all three final question texts, not only this slot's.
     */
    public final void fillFinalSlot(final int n, final int n2, final JSONObject jsonObject) {
        if (jsonObject.length() > 0) {
            try {
                if (jsonObject.getString("id").equals("")) {
                    this.userNameTexts[n].setText("TBD");
                } else {
                    this.userQuestionTexts[9].startAnimation(this.heartbeatAnimation);
                    this.userQuestionTexts[10].startAnimation(this.heartbeatAnimation);
                    this.userQuestionTexts[11].startAnimation(this.heartbeatAnimation);
                    this.userQuestionTexts[9].setVisibility(View.VISIBLE);
                    this.userQuestionTexts[10].setVisibility(View.VISIBLE);
                    this.userQuestionTexts[11].setVisibility(View.VISIBLE);
                    // Finding the current uid here makes leaving ask for confirmation through
                    // showQuitDialog.
                    if (jsonObject.getString("id").equals(PreferenceManager.getUid())) {
                        this.userTagImages[n].setVisibility(View.VISIBLE);
                        this.isUserInTournament = true;
                    }
                    this.userNameTexts[n].setText(String.valueOf(AppState.formatName(jsonObject.getString("name"))));
                    this.profilePic = jsonObject.getString("pp");
                    this.applySlotStatus(n, n2, this.profilePic, jsonObject.getString("_iap"));
                }
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
        }
    }

    /**
     * An empty id only shows "TBD". A real winner ends the tournament view: it hides the reward
     * group, close and message, shows home and continue, and sends the "tournament_winner"
     * analytics event only when the winner is the current user.
     */
    public final void showWinner(final JSONObject jsonObject) {
        try {
            if (jsonObject.getString("id").equals("")) {
                this.userNameTexts[12].setText("TBD");
            } else {
                final boolean won = jsonObject.getString("id").equals(PreferenceManager.getUid());
                if (won) {
                    Analytics.getInstance(this).dispatchDefault("tournament_winner");
                }
                this.isFinished = true;
                this.mainRewardGroup.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                homeButton.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                this.userNameTexts[12].setText(String.valueOf(AppState.formatName(jsonObject.getString("name"))));
                this.profilePic = jsonObject.getString("pp");
                this.applyOtherSlotStatus(12, 12, this.profilePic, jsonObject.getString("_iap"));
                if (won) {
                    this.titleText.setText("You Won");
                    this.rayImage.setVisibility(View.VISIBLE);
                    // Pivot type 1 with 0.5 on both axes spins the ray around its own center, one
                    // turn every 4000 ms. A repeat count of -1 keeps it turning until the view is
                    // hidden or the activity ends.
                    final RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setDuration(4000L);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(-1);
                    rotateAnimation.setFillEnabled(true);
                    rotateAnimation.setFillAfter(true);
                    this.rayImage.startAnimation(rotateAnimation);
                    this.winnerImage.setVisibility(View.VISIBLE);
                    this.winnerImage.startAnimation(this.winnerAnimation);
                    try {
                        this.tracker.play(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Needs the static handler set in onCreate; UiActionTask with code 0 runs 2000 ms
                // later on that handler's thread.
                Tournment_UseresDetails.handler.postDelayed(new UiActionTask(this, 0), 2000L);
                this.continueButton.setVisibility(View.VISIBLE);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }

    /**
     * Posting through runOnUiThread lets this be called from any thread; CallbackRunnable3 with
     * code 6 receives the message.
     */
    public final void showProgress(final String obj) {
        this.runOnUiThread(new CallbackRunnable3(6, this,obj));
    }

    public final void showQuitDialog() {
        final String string = this.getResources().getString(R.string.Exitgame22);
        final String s = this.getResources().getString(R.string.Are_you_sure_you_want_to_quit_tournament);
        final String string2 = this.getResources().getString(R.string.Yes);
        final String string3 = this.getResources().getString(R.string.No);
        final DialogCallback dialogCallback = new DialogCallback(this, 26);
        // Dialog type 2 with Yes and No buttons; DialogCallback code 26 handles the choice.
        this.appState.showDialog(this, "", string, s, 2, string2, string3, "", dialogCallback);
    }

    @Override
    public final void finish() {
        super.finish();
        // Drops the class-level reference to a handler that holds this activity once it finishes.
        Tournment_UseresDetails.handler = null;
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so back never closes the screen by itself. Before the finish it
        // behaves like the close button.
        if (!this.isFinished) {
            this.appState.leavingTournament = true;
            this.appState.tournamentActive = false;
            // A user not in the final leaves at once with an "LTT" event carrying the uid. A
            // finalist must confirm through showQuitDialog.
            if (!this.isUserInTournament) {
                this.showProgress(this.getResources().getString(R.string.PleaseWait));
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("uid", PreferenceManager.getUid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventReporter.sendEvent("LTT", jsonObject);
            } else {
                this.showQuitDialog();
            }
        }
    }

    @Override
    public void onClick(final View view) {
        // The click sound plays for any view, before the button is matched.
        this.tracker.play(6);
        if (view == this.closeButton) {
            this.closeButton.startAnimation(this.buttonClickAnimation);

            this.appState.leavingTournament = true;
            this.appState.tournamentActive = false;
            if (!this.isUserInTournament) {
                this.showProgress(this.getResources().getString(R.string.PleaseWait));
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("uid", PreferenceManager.getUid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventReporter.sendEvent("LTT", jsonObject);
            } else {
                this.showQuitDialog();
            }
        } else if (view == this.continueButton) {
            this.continueButton.startAnimation(this.buttonClickAnimation);
            this.showProgress(this.getResources().getString(R.string.PleaseWait));
            // Asks the server for a new tournament with an empty "TSD" payload while the progress
            // message shows.
            EventReporter.sendEvent("TSD", new JSONObject());
        }else if(view == this.homeButton){
            this.homeButton.startAnimation(this.buttonClickAnimation);
            this.appState.tournamentActive = false;
            // Home only closes this screen, after clearing tournamentActive, and plays the exit
            // scale animation.
            this.finish();
            this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        PreferenceManager.getLanguage();
        final CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
        try {
            // The layout must be set before any findViewById below; an exception here is printed,
            // and the lookups that follow then get no views.
            this.setContentView(R.layout.activity_tournment_useres_details);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.heartbeatAnimation = AnimationUtils.loadAnimation(this, R.anim.hearbeat_btn);
        this.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        this.tracker = SoundPlayer.getInstance(this);
        if (this.getIntent().hasExtra("flagMode")) {
            this.flagMode = this.getIntent().getStringExtra("flagMode");
        } else {
            this.flagMode = "1";
        }
        this.counterText = this.findViewById(R.id.counter_txt);
        this.counterGroup = this.findViewById(R.id.bkg_counter_frm);
        this.counterBackground = this.findViewById(R.id.bkg_counter_frm1);
        this.mainRewardGroup = this.findViewById(R.id.main_reward_group);
        this.buttonClickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        // Views are found by composed names, index i mapping to "user_image" + (i+1), so the
        // layout must define every id from 1 up to the array length, because the results are used
        // unchecked.
        for (int i = 0; i < this.userImages.length; ++i) {
            this.userImages[i] = this.findViewById(this.getResources().getIdentifier("user_image" + (i + 1), "id", this.getPackageName()));
            this.userImages[i].setBackgroundResource(R.drawable.p_imagebk);
        }
        for (int j = 0; j < this.userNameTexts.length; ++j) {
            this.userNameTexts[j] = this.findViewById(this.getResources().getIdentifier("user_name" + (j + 1), "id", this.getPackageName()));
            this.userNameTexts[j].setText("wait");
            this.userNameTexts[j].setTypeface(this.appState.typeface);
        }
        for (int k = 0; k < this.userQuestionTexts.length; ++k) {
            this.userQuestionTexts[k] = this.findViewById(this.getResources().getIdentifier("user_que" + (k + 1), "id", this.getPackageName()));
            this.userQuestionTexts[k].setText("?");
            this.userQuestionTexts[k].setTypeface(this.appState.typeface, 1);
        }
        for (int l = 0; l < this.userTagImages.length; ++l) {
            this.userTagImages[l] = this.findViewById(this.getResources().getIdentifier("user_imagetag" + (l + 1), "id", this.getPackageName()));
            // Tags start hidden; the slot methods show them for the current user or a status.
            this.userTagImages[l].setVisibility(View.GONE);
        }
        final ImageView crownView = this.findViewById(R.id.crown1);
        this.messageText = this.findViewById(R.id.msg);
        this.winnerRewardText = this.findViewById(R.id.winner_reward);
        this.winnerRewardChipsText = this.findViewById(R.id.winner_reward_chips);
        this.titleText = this.findViewById(R.id.tournament_title);
        this.horizontalDivider = this.findViewById(R.id.hori1);
        this.verticalDivider1 = this.findViewById(R.id.vertical1);
        this.verticalDivider2 = this.findViewById(R.id.vertical2);
        this.verticalDivider3 = this.findViewById(R.id.vertical3);
        this.winnerImage = this.findViewById(R.id.winuser);
        this.rayImage = this.findViewById(R.id.rayWin);
        this.rewardText = this.findViewById(R.id.Reward);
        this.continueButton = this.findViewById(R.id.continue_game);

        closeButton = findViewById(R.id.close);
        homeButton = findViewById(R.id.home);

        closeButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        this.counterText.setTypeface(this.appState.typeface, 1);
        this.titleText.setTypeface(this.appState.typeface);
        this.messageText.setTypeface(this.appState.typeface);
        this.rewardText.setTypeface(this.appState.typeface);
        this.continueButton.setTypeface(this.appState.typeface);
        this.winnerRewardText.setTypeface(this.appState.typeface);
        this.winnerRewardChipsText.setTypeface(this.appState.typeface);
        this.winnerRewardChipsText.setTextColor(-16711936);
        this.continueButton.setText(this.getResources().getString(R.string.ContinueNewTorunament));
        this.winnerAnimation = AnimationUtils.loadAnimation(this, R.anim.winner_user_animation);
        this.bootFrame = this.findViewById(R.id.boot_frame);
        this.continueButton.setOnClickListener(this);
        this.rayImage.setVisibility(View.GONE);
        this.winnerImage.setVisibility(View.GONE);
        // The handler must exist before parsing, because showWinner posts to it.
        Tournment_UseresDetails.handler = new Handler(new ScreenMessageHandler(this, 16));
        this.helper = new ActivityHelper(this);
        // Both known modes parse the same extra; any other mode leaves the screen in its onCreate
        // state.
        if (this.flagMode.equals("1")) {
            this.parseTournamentData(this.getIntent().getStringExtra("data"));
        } else if (this.flagMode.equals("2")) {
            this.parseTournamentData(this.getIntent().getStringExtra("data"));
        }
    }

    @Override
    public final void onDestroy() {
        final AppState appState = this.appState;
        super.onDestroy();
        try {
            // The app-wide dialog, such as the quit confirmation, is dismissed so it does not
            // outlive this activity.
            if (appState.activeDialog != null && appState.activeDialog.isShowing()) {
                appState.activeDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Stops the start countdown and releases the helper, which also makes refreshHelper
            // skip its work.
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
                this.countDownTimer = null;
            }
            if (this.helper != null) {
                this.helper.release();
                this.helper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Routes the shared socket client's context, activity and UI handler to this screen so
        // incoming messages reach it. This relies on onCreate having already created the handler.
        final GameSocketClient socketClient = this.appState.socketClient;
        socketClient.appContext = this;
        socketClient.currentActivity = this;
        GameSocketClient.uiHandler  = Tournment_UseresDetails.handler;
        super.onResume();
        PreferenceManager.getLanguage();
        final CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
    }
}
