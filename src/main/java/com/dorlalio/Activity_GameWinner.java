/*
 * Shows the end-of-round result screen for up to three players. onCreate reads the "data" JSON
 * array and the "rounds", "winbvs" and "isCheckWinner" extras, and counts winners outside
 * tournaments. It orders the entries with sortedResults and passes them to populateResults, which
 * fills fixed slots: the first entry goes to index 1, the second to index 2 and the third to index
 * 0. bindViews must run first, because it fills the per-slot view arrays and sets the visibility
 * for each mode; the mode comes from the AppState flags isTournament and isKnockDown. Button
 * clicks report back through other screens' static Handlers or through EventReporter events. The
 * static uiHandler is handed to the game socket in onResume and cleared in finish and onDestroy.
 */
package com.dorlalio;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_GameWinner extends BaseActivity implements View.OnClickListener {
    /**
     * Fresh parse of dataString in the order the server sent it, not the sorted order;
     * populateResults uses it only to choose the title outside tournaments.
     */
    public JSONArray parsedResults;
    /**
     * Holds the SoundPlayer singleton set in onCreate; onClick calls track(6) on it before
     * handling any button.
     */
    public SoundPlayer analytics;
    /**
     * Shared singleton; its isTournament and isKnockDown flags choose which branch every method
     * below takes.
     */
    public final AppState state = AppState.getInstance();
    /**
     * Makes maybeShowInterstitial evaluate its ad rules at most once for each instance of this
     * screen.
     */
    public boolean firstLaunch = true;
    /**
     * Raw "data" extra, kept so populateResults can parse its own unsorted copy.
     */
    public String dataString;
    /**
     * Parsed from the "data" extra and then replaced by the output of sortedResults before
     * populateResults reads it.
     */
    public JSONArray gameResults;
    public TextView preparedText;
    public long lastActionTime = 0L;

    /**
     * Sends the message with an empty prefix through the helper. It does nothing once onDestroy
     * has released and nulled the helper.
     */
    public final void showLoading(String message) {
        if (helper != null) CommonUtils.sendConcatenated("", message, helper);
    }

    /**
     * Decides whether an interstitial should be requested after this result. It returns early when
     * this is not the first call, when ads are off, or when the table's powerFlag is 1 and
     * adsInPlayWithFriends is false. Otherwise it uses a probability queue picked by the chip
     * balance.
     */
    public final void maybeShowInterstitial() {
        AppState st = state;
        try {
            // Clearing the flag before any check means a later call returns here even when this
            // call showed no ad.
            if (!firstLaunch) return;
            firstLaunch = false;
            PreferenceManager.isAdsEnabled();
            if (!PreferenceManager.isAdsEnabled()) return;
            if (st.tableInfo.powerFlag == 1 && !st.adsInPlayWithFriends) return;
            // Players with chips at or below chipThreshold use the "first_few_games_probability"
            // queue, which defaults to 70. Everyone else uses "AD_PROBABILITY", which defaults to
            // 0. A stored value of 0 stops the check with no ad.
            if (PreferenceManager.sharedPreferences.getLong("CHIPS", 0L) <= st.chipThreshold) {
                PreferenceManager.sharedPreferences.getInt("first_few_games_probability", 70);

                if (PreferenceManager.sharedPreferences.getInt("first_few_games_probability", 70) == 0) return;
                ArrayList<Integer> queue = st.firstFewGamesQueue;
                // An empty queue is refilled by AppState.refillQueue from the percentage. Each
                // result then consumes one entry from the head, and an ad is requested only when
                // that entry is 1. The queue lives in AppState, so its position carries over from
                // one result screen to the next.
                if (queue.isEmpty()) AppState.refillQueue(PreferenceManager.sharedPreferences.getInt("first_few_games_probability", 70), queue);
                Objects.toString(queue);
                if (queue.remove(0) != 1) return;
            } else {
                PreferenceManager.sharedPreferences.getInt("AD_PROBABILITY", 0);

                int probPercentage = PreferenceManager.sharedPreferences.getInt("AD_PROBABILITY", 0);
                if (probPercentage == 0) return;
                ArrayList<Integer> queue = st.adProbabilityQueue;
                // Same draw-and-consume step as the branch above, on the separate
                // adProbabilityQueue, so the two percentages keep independent sequences.
                if (queue.isEmpty()) AppState.refillQueue(PreferenceManager.sharedPreferences.getInt("AD_PROBABILITY", 0), queue);
                Objects.toString(queue);
                if (queue.remove(0) != 1) return;
            }
            // Reached only when every check passed; the ad manager singleton and this activity are
            // handed to a runnable posted to the UI thread.
            AdManager2 adManager = AdManager2.getInstance();
            runOnUiThread(new com.facebook.login.OooO0O0(adManager, 1, this, null));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        // The static handler is dropped with all its pending callbacks and messages. Other code
        // reading uiHandler then sees null and cannot post to a closed screen.
        super.finish();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * The "winbvs" int extra, default 0. It is shown as the chip amount for slot 1 in tournaments
     * and for tournament winners with status "draw".
     */
    public int winBvs;
    public TextView leaderboardText;
    public ImageView crown3, crown2, crown1, tonkImage;
    /**
     * Number of entries with "w" true, counted in onCreate only outside tournaments.
     * populateResults reads 1 as a single winner and any other count as a draw.
     */
    public int winnerCount;
    /**
     * Value of the "isCheckWinner" extra. The values "lost", "lost2", "draw" and "draw1" drive the
     * tournament branches in bindViews and populateResults.
     */
    public String winnerStatus = "";
    public Animation clickAnimation;
    public ActivityHelper helper;

    public String lastStatus = "";
    /**
     * Parsed "data" used only to count winners; gameResults is a separate parse.
     */
    public JSONArray dataArray;
    /**
     * Cancelled in onDestroy when set.
     */
    public CountDownTimer countDownTimer;
    /**
     * The "rounds" extra, default 0. In tournaments, losing slots get the eliminated mark unless
     * this equals 2.
     */
    public int roundCount;
    /**
     * Local player's outcome set by populateResults: 0 lost, 1 sole winner, 2 one of several
     * winners. The knock-down continue action branches on it.
     */
    public int winResult = 0;
    /**
     * Static so other classes can post to this screen. onCreate creates it around a
     * ScreenMessageHandler, onResume hands it to the game socket, and finish and onDestroy null
     * it.
     */
    public static Handler uiHandler;


    /**
     * Looks up the views for the three slots by building resource ids such as "name1".."name3"
     * with getIdentifier, so the layout must declare each numbered id. It then applies fonts,
     * sizes scaled to the screen width, and the button and label setup for the current mode.
     */
    public final void bindViews() {
        try {
            AppState st = state;

            titleText = findViewById(R.id.activity_wt_ctitle);

            if (titleText != null) titleText.setTypeface(st.typeface);

            closeButton = findViewById(R.id.close_winner);
            // Slot i uses ids ending in i+1. For example, slot 0 binds "name1", "chip1" and
            // "point1". The byte counter is enough for the three-element arrays.
            for (byte i = 0; i < layouts.length; i++) {
                layouts[i] = findViewById(getResources().getIdentifier("view" + (i + 1), "id", getPackageName()));
                winGlows[i] = findViewById(getResources().getIdentifier("win_glow_" + (i + 1), "id", getPackageName()));
                nameViews[i] = findViewById(getResources().getIdentifier("name" + (i + 1), "id", getPackageName()));
                imageBacks[i] = findViewById(getResources().getIdentifier("image_back" + (i + 1), "id", getPackageName()));
                images[i] = findViewById(getResources().getIdentifier("image" + (i + 1), "id", getPackageName()));
                knockViews[i] = findViewById(getResources().getIdentifier("knock" + (i + 1), "id", getPackageName()));
                eliminatedViews[i] = findViewById(getResources().getIdentifier("eliminated" + (i + 1), "id", getPackageName()));
                // Hidden at bind time; populateResults shows it only for tournament losers.
                eliminatedViews[i].setVisibility(View.GONE);
                winnerViews[i] = findViewById(getResources().getIdentifier("winner" + (i + 1), "id", getPackageName()));
                youTags[i] = findViewById(getResources().getIdentifier("youtag" + (i + 1), "id", getPackageName()));
                drawViews[i] = findViewById(getResources().getIdentifier("draw" + (i + 1), "id", getPackageName()));
                chipLinears[i] = findViewById(getResources().getIdentifier("chip_linear" + (i + 1), "id", getPackageName()));
                chipIcons[i] = findViewById(getResources().getIdentifier("chip_icon" + (i + 1), "id", getPackageName()));
                chipTexts[i] = findViewById(getResources().getIdentifier("chip" + (i + 1), "id", getPackageName()));
                vipDiamonds[i] = findViewById(getResources().getIdentifier("vip_diamond" + (i + 1), "id", getPackageName()));
                vipFrames[i] = findViewById(getResources().getIdentifier("frm_vipbg" + (i + 1), "id", getPackageName()));
                // In tournaments, chips are hidden for status "lost" or any status ending in
                // "draw1", and shown for "draw" or "lost2". Any other status leaves the layout's
                // default visibility.
                if (st.isTournament) {
                    if (!winnerStatus.equals("lost") && !winnerStatus.endsWith("draw1")) {
                        if (winnerStatus.equals("draw") || winnerStatus.equals("lost2")) {
                            chipLinears[i].setVisibility(View.VISIBLE);
                            chipIcons[i].setVisibility(View.VISIBLE);
                            chipTexts[i].setVisibility(View.VISIBLE);
                        }
                    } else {
                        chipLinears[i].setVisibility(View.GONE);
                        chipIcons[i].setVisibility(View.GONE);
                        chipTexts[i].setVisibility(View.GONE);
                    }
                } else if (!st.isTournament && !st.isKnockDown) {
                    chipLinears[i].setVisibility(View.VISIBLE);
                    chipIcons[i].setVisibility(View.VISIBLE);
                    chipTexts[i].setVisibility(View.VISIBLE);
                } else if (st.isKnockDown) {
                    chipLinears[i].setVisibility(View.GONE);
                    chipIcons[i].setVisibility(View.GONE);
                    chipTexts[i].setVisibility(View.GONE);
                }

                cardLinears[i] = findViewById(getResources().getIdentifier("card_linear" + (i + 1), "id", getPackageName()));
                pointTexts[i] = findViewById(getResources().getIdentifier("point" + (i + 1), "id", getPackageName()));

                chipTexts[i].setTypeface(st.typeface);
                pointTexts[i].setTypeface(st.typeface);
                nameViews[i].setTypeface(st.typeface);
                // The three font sizes are design pixels on a 1280-wide layout, converted by
                // scaleValue.
                chipTexts[i].setTextSize(COMPLEX_UNIT_PX, scaleValue(25));
                pointTexts[i].setTextSize(COMPLEX_UNIT_PX, scaleValue(24));
                nameViews[i].setTextSize(COMPLEX_UNIT_PX, scaleValue(24));
            }

            // Each slot has six card images, bound from ids "card1_1".."card1_6", "card2_…" and
            // "card3_…".
            for (byte i = 0; i < card1Views.length; i++) {
                card1Views[i] = findViewById(getResources().getIdentifier("card1_" + (i + 1), "id", getPackageName()));
                card2Views[i] = findViewById(getResources().getIdentifier("card2_" + (i + 1), "id", getPackageName()));
                card3Views[i] = findViewById(getResources().getIdentifier("card3_" + (i + 1), "id", getPackageName()));
            }

            leaderboardText = findViewById(R.id.txtLeaderboardGameWin);
            dividers[0] = findViewById(R.id.divider1);
            dividers[1] = findViewById(R.id.divider2);
            crown1 = findViewById(R.id.crown1);
            crown2 = findViewById(R.id.crown2);
            crown3 = findViewById(R.id.crown3);
            tonkImage = findViewById(R.id.tonk);
            exitButton = findViewById(R.id.exit_game);
            switchTableButton = findViewById(R.id.switch_table_win);
            continueButton = findViewById(R.id.continue_game);
            preparedText = findViewById(R.id.prepaired_text);
            penalty1Text = findViewById(R.id.penalty1);
            penalty3Text = findViewById(R.id.penalty3);
            ImageView headingLine = findViewById(R.id.heading_line);
            // Only the centre slot, index 1, starts visible. populateResults reveals slot 2 with
            // divider2 for a second entry, and slot 0 with divider1 for a third.
            layouts[0].setVisibility(View.GONE);
            layouts[2].setVisibility(View.GONE);
            dividers[0].setVisibility(View.GONE);
            dividers[1].setVisibility(View.GONE);
            exitButton.setTypeface(st.typeface);
            switchTableButton.setTypeface(st.typeface);
            continueButton.setTypeface(st.typeface);
            preparedText.setTypeface(st.typeface);
            penalty1Text.setTypeface(st.typeface);
            penalty3Text.setTypeface(st.typeface);
            if (st.showExitButton) exitButton.setVisibility(View.VISIBLE);
            else exitButton.setVisibility(View.GONE);
            switchTableButton.setOnClickListener(this);
            exitButton.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            TableInfo tableInfo = st.tableInfo;
            // A powerFlag of 1 hides the switch-table button with INVISIBLE, which keeps its space
            // in the layout; a missing tableInfo leaves the button visible.
            if (tableInfo != null && tableInfo.getPowerFlag() == 1)
                switchTableButton.setVisibility(View.INVISIBLE);
            else switchTableButton.setVisibility(View.VISIBLE);
            titleText.setTextSize(COMPLEX_UNIT_PX, scaleValue(40));
            preparedText.setTextSize(COMPLEX_UNIT_PX, scaleValue(30));
            continueButton.setTextSize(COMPLEX_UNIT_PX, scaleValue(30));
            switchTableButton.setTextSize(COMPLEX_UNIT_PX, scaleValue(26));
            penalty1Text.setTextSize(COMPLEX_UNIT_PX, scaleValue(25));
            penalty3Text.setTextSize(COMPLEX_UNIT_PX, scaleValue(25));
            // Tournament setup: the title comes from the status ("lost" and "lost2" use the lose
            // string, "draw" and "draw1" the draw string, anything else keeps the layout title).
            // Exit and switch are removed and the continue button offers a new tournament. The
            // close button is shown only in this mode.
            if (st.isTournament) {
                penalty1Text.setVisibility(View.INVISIBLE);
                penalty3Text.setVisibility(View.INVISIBLE);
                switch (winnerStatus) {
                    case "lost":
                    case "lost2":
                        titleText.setText(getResources().getString(R.string.winnerLosescreen));
                        break;
                    case "draw":
                    case "draw1":
                        titleText.setText(getResources().getString(R.string.winnerDrawscreen));
                        break;
                }
                exitButton.setVisibility(View.GONE);
                switchTableButton.setVisibility(View.INVISIBLE);
                continueButton.setTextSize(COMPLEX_UNIT_PX, scaleValue(20));
                continueButton.setText(getResources().getString(R.string.ContinueNewTorunament));
                preparedText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);

            } else if (!st.isTournament && !st.isKnockDown) {
                continueButton.setText(getResources().getString(R.string.Continue));
                preparedText.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
            } else if (st.isKnockDown) {
                penalty1Text.setVisibility(View.INVISIBLE);
                penalty3Text.setVisibility(View.INVISIBLE);
                switchTableButton.setVisibility(View.INVISIBLE);
                exitButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                preparedText.setVisibility(View.GONE);
                continueButton.setText("Continue Knock-Down Challenge");
            }

            // Clears every card image so a slot whose cards are never shown displays none.
            hideCardViews();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Screen layout
    public final ConstraintLayout[] layouts = new ConstraintLayout[3];
    /**
     * Each per-slot array has three entries, and index i is bound to ids ending in i+1.
     * populateResults puts the first sorted entry in index 1, the second in index 2 and the third
     * in index 0.
     */
    public final ImageView[] winGlows = new ImageView[3];

    // Image frames and text
    public final TextView[] nameViews = new TextView[3];
    public final ImageView[] imageBacks = new ImageView[3];

    // Images and VIP elements
    public final ImageView[] images = new ImageView[3];

    /**
     * Shows the knocker mark, or the auto_win image when an entry has "autoWin" equal to 1.
     */
    public final ImageView[] knockViews = new ImageView[3];
    public final ImageView[] winnerViews = new ImageView[3];
    public final ImageView[] drawViews = new ImageView[3];
    public final ImageView[] youTags = new ImageView[3];
    public final ImageView[] eliminatedViews = new ImageView[3];

    // Rewards and points
    public final ImageView[] chipLinears = new ImageView[3];
    public final ImageView[] chipIcons = new ImageView[3];
    public final TextView[] chipTexts = new TextView[3];
    public final LinearLayout[] cardLinears = new LinearLayout[3];

    // Cards
    public final ImageView[] card1Views = new ImageView[6];
    public final ImageView[] card2Views = new ImageView[6];
    public final ImageView[] card3Views = new ImageView[6];

    public final TextView[] pointTexts = new TextView[3];

    // Dividers
    public final ImageView[] dividers = new ImageView[2];

    public final ImageView[] vipDiamonds = new ImageView[3];
    public final ImageView[] vipFrames = new ImageView[3];

    /**
     * Parallel to gemBadges by index: a "_lvl" value matched case-insensitively to gemNames[j]
     * gets gemBadges[j]. "Garnet" or a missing level hides the VIP frame. An unlisted name leaves
     * the frame visible with the badge background unchanged.
     */
    public final String[] gemNames = {"Pearl", "Emerald", "Topaz", "Blue Sapphire", "Coral", "Ruby", "Diamond", "Cat's Eye", "Yellow Saphhire"};
    public final int[] gemBadges = {R.drawable.v_icn_vip_badgeblue_pearl, R.drawable.v_icn_vip_badgeblue_emerald, R.drawable.v_icn_vip_badge_topaz, R.drawable.v_icn_vip_badgeblue_sapphire, R.drawable.v_icn_vip_badgeblue_coral, R.drawable.v_icn_vip_badgeblue_rubby, R.drawable.v_icn_vip_badgeblue_diamond, R.drawable.v_icn_vip_badgeblue_eye, R.drawable.v_icn_vip_badgeblue_saphhire};
    public TextView titleText;
    public TextView closeButton;
    public TextView switchTableButton;
    public TextView continueButton;
    public TextView exitButton;
    /**
     * penalty1Text belongs to slot 0 and penalty3Text to slot 2; slot 1 has no penalty label.
     */
    public TextView penalty1Text;
    public TextView penalty3Text;

    /**
     * Scales a size from the 1280-pixel design width to the real screen width, truncating with
     * integer division. For example, at width 720 a value of 25 gives 720*25/1280 = 14.06, which
     * becomes 14.
     */
    public final int scaleValue(int value) {
        return (state.screenWidth * value) / 1280;
    }

    /**
     * Resolves the url through AppState, then starts a request for this activity with
     * img_plcholder_ds as placeholder and AppConfig's default instance, targeting imageView.
     * Failures are printed and the view keeps its current image.
     */
    public final void loadImage(String url, ImageView imageView) {
        try {
            url = state.resolveUrl(url);
            com.bumptech.glide.OooO00o.OooO0OO(this)
                    .OooO0Oo(this)
                    .OooOO0O(url)
                    .placeholder(R.drawable.img_plcholder_ds)
                    .OooO00o(AppConfig.getDefaultInstance())
                    .OooOoO0(imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fills the slots from the sorted array. Outside tournaments it first sets the title and
     * winResult from the unsorted data. Each slot then gets its points equation, name, VIP badge,
     * avatar, chip amount, marks and cards, chosen by mode and by the "w", "knocker", "autoWin"
     * and "penalty" fields.
     */
    public final void populateResults(JSONArray players) {
        int playersCount = players.length();
        AppState st = state;
        if (st.isTournament == false) {
            try {
                parsedResults = new JSONArray(dataString);
                // The loop stops at the local player's entry. A winning entry met before it sets
                // "Winner" or "Game Draw", and the local player's own title then replaces it. If
                // the local uid is absent, the title is whatever the last winning entry set and
                // winResult stays 0. Example: winnerCount 2 with the local player's "w" true gives
                // winResult 2 and "Game Draw".
                for (byte i = 0; i < parsedResults.length(); i++) {
                    JSONObject data = parsedResults.getJSONObject(i);
                    String uid = data.getString("uid");
                    if (uid.equals(PreferenceManager.getUid())) {
                        boolean win = data.getBoolean("w");
                        if (win) {
                            if (winnerCount == 1) {
                                winResult = 1;
                                titleText.setText("You Won!!");
                            } else {
                                winResult = 2;
                                titleText.setText("Game Draw");
                            }
                        } else {
                            winResult = 0;
                            titleText.setText("You Lost!");
                        }
                        break;
                    } else {
                        if (data.getBoolean("w")) {
                            if (winnerCount == 1) {
                                titleText.setText("Winner");
                            } else {
                                titleText.setText("Game Draw");
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            // Slot 1 always takes entry 0. An empty array throws here; the final catch prints the
            // error and leaves the screen bound but unfilled.
            JSONObject player1 = players.getJSONObject(0);
            int player1Points = player1.getInt("points");

            // The crown, glow and equation for slot 1 are set only when points is nonzero; with
            // zero points they keep their layout state.
            if (player1Points != 0) {
                String points0 = player1.getString("points");
                String boldPoints0 = "<b>" + points0 + "</b>";
                StringBuilder equation0 = new StringBuilder();

                // With two or more cards the text reads as a sum of each card's value: the number
                // after its "-", 10 for a face card. For example, cards "a-3" and "b-12" with points
                // 13 give "3 + 10 = <b>13</b>", while a single card shows only the bold total. A
                // part that is not an integer throws here, outside the inner try, and ends
                // populateResults for the remaining slots.
                if (player1.getJSONArray("cards").length() > 1) {
                    for (byte j = 0; j < player1.getJSONArray("cards").length(); j++) {
                        String cardSuit0 = player1.getJSONArray("cards").getString(j).split("-")[1];
                        equation0.append(Math.min(10, Integer.valueOf(cardSuit0)));
                        equation0.append(j >= player1.getJSONArray("cards").length() - 1 ? " = " : " + ");
                    }
                }

                if (player1.getBoolean("w")) {
                    crown2.setVisibility(View.VISIBLE);
                    winGlows[1].setVisibility(View.VISIBLE);
                } else {
                    crown2.setVisibility(View.GONE);
                    winGlows[1].setVisibility(View.GONE);
                }

                try {
                    String equationWithPoints = equation0 + boldPoints0;
                    pointTexts[1].setText(Html.fromHtml(equationWithPoints));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The tag is only ever turned on; for other players it keeps the layout's visibility.
            if (player1.getString("uid").equals(PreferenceManager.getUid())) {
                youTags[1].setVisibility(View.VISIBLE);
            }


            nameViews[1].setText(AppState.formatName(player1.getString("un")));

            String rank0 = player1.has("_lvl") ? player1.getString("_lvl") : "";

            if (rank0.equals("Garnet") || rank0.equals("")) {
                vipFrames[1].setVisibility(View.GONE);
                vipDiamonds[1].setVisibility(View.GONE);
            } else {
                vipFrames[1].setVisibility(View.VISIBLE);
                vipDiamonds[1].setVisibility(View.VISIBLE);
                for (int j = 0; j < gemNames.length; j++) {
                    if (rank0.equalsIgnoreCase(gemNames[j])) {
                        vipDiamonds[1].setBackgroundResource(gemBadges[j]);
                    }
                }
            }

            String profileUrl0 = player1.getString("pp");

            // For the local player a non-empty avatarPath replaces the server's "pp" url.
            if (player1.getString("uid").equals(PreferenceManager.getUid()) &&
                    !AppState.getInstance().avatarPath.isEmpty()) {
                loadImage(st.resolveUrl (st.avatarPath), images[1]);
            } else {
                loadImage(profileUrl0, images[1]);
            }
            // Chip text: tournaments show winBvs, regular games the "rw" value (optLong gives 0
            // when it is missing), and knock-down hides it.
            if (st.isTournament) {
                chipTexts[1].setText(st.formatNumber(winBvs));
                tonkImage.setVisibility(View.GONE);
            } else if (!st.isTournament && !st.isKnockDown) {
                chipTexts[1].setText(st.formatNumber(player1.optLong("rw")));
                winnerViews[1].setVisibility(View.GONE);
            } else if (st.isKnockDown) {
                chipTexts[1].setVisibility(View.GONE);
                tonkImage.setVisibility(View.GONE);
            }


            // A knocker shows the knock mark and its cards, with the draw, winner and tonk marks
            // hidden.
            if (player1.has("knocker") && player1.getBoolean("knocker")) {
                knockViews[1].setVisibility(View.VISIBLE);
                drawViews[1].setVisibility(View.GONE);
                winnerViews[1].setVisibility(View.GONE);
                tonkImage.setVisibility(View.GONE);
                showCards(card2Views, player1.getJSONArray("cards"));
            } else {
                knockViews[1].setVisibility(View.GONE);

                if (player1.getJSONArray("cards").length() > 0) {
                    int cardCount0 = player1.getJSONArray("cards").length();
                    tonkImage.setVisibility(View.GONE);
                    // For a non-knocker holding cards in a tournament, "draw" and "draw1" show the
                    // draw mark, while "lost" and "lost2" show the winner mark. Any other status
                    // changes no marks and shows no cards.
                    if (st.isTournament) {
                        switch (winnerStatus) {
                            case "draw":
                                drawViews[1].setVisibility(View.VISIBLE);
                                winnerViews[1].setVisibility(View.GONE);
                                showCards(card2Views, player1.getJSONArray("cards"));
                                cardLinears[1].setVisibility(View.VISIBLE);
                                pointTexts[1].setVisibility(View.VISIBLE);
                                break;
                            case "draw1":
                                drawViews[1].setVisibility(View.VISIBLE);
                                winnerViews[1].setVisibility(View.GONE);
                                showCards(card2Views, player1.getJSONArray("cards"));
                                cardLinears[1].setVisibility(View.VISIBLE);
                                pointTexts[1].setVisibility(View.VISIBLE);
                                break;
                            case "lost":
                                drawViews[1].setVisibility(View.GONE);
                                winnerViews[1].setVisibility(View.VISIBLE);
                                showCards(card2Views, player1.getJSONArray("cards"));
                                cardLinears[1].setVisibility(View.VISIBLE);
                                pointTexts[1].setVisibility(View.VISIBLE);
                                break;
                            case "lost2":
                                drawViews[1].setVisibility(View.GONE);
                                winnerViews[1].setVisibility(View.VISIBLE);
                                showCards(card2Views, player1.getJSONArray("cards"));
                                cardLinears[1].setVisibility(View.VISIBLE);
                                pointTexts[1].setVisibility(View.VISIBLE);
                                break;
                        }
                    } else if (!st.isTournament && !st.isKnockDown) {
                        winnerViews[1].setVisibility(View.GONE);
                        drawViews[1].setVisibility(View.GONE);
                        showCards(card2Views, player1.getJSONArray("cards"));
                        cardLinears[1].setVisibility(View.VISIBLE);
                        pointTexts[1].setVisibility(View.VISIBLE);
                    } else if (st.isKnockDown) {
                        winnerViews[1].setVisibility(View.GONE);
                        drawViews[1].setVisibility(View.GONE);
                        showCards(card2Views, player1.getJSONArray("cards"));
                        cardLinears[1].setVisibility(View.VISIBLE);
                        pointTexts[1].setVisibility(View.VISIBLE);
                    }
                } else {
                    // An entry with no cards shows the winner mark in tournaments and the tonk
                    // image otherwise. Its card row is hidden and its points read "0".
                    if (st.isTournament) {
                        winnerViews[1].setVisibility(View.VISIBLE);
                        drawViews[1].setVisibility(View.GONE);
                    } else if (st.isTournament && st.isKnockDown) {
                        if (st.isKnockDown) {
                            tonkImage.setVisibility(View.VISIBLE);
                            drawViews[1].setVisibility(View.GONE);
                            winnerViews[1].setVisibility(View.GONE);
                        }
                    } else {
                        tonkImage.setVisibility(View.VISIBLE);
                        drawViews[1].setVisibility(View.GONE);
                        winnerViews[1].setVisibility(View.GONE);
                    }

                    cardLinears[1].setVisibility(View.GONE);
                    pointTexts[1].setText("0");
                }

            }


            // Auto-win reuses the knock view with the auto_win image, even when the entry was not
            // the knocker.
            if (player1.has("autoWin") && player1.getInt("autoWin") == 1) {
                knockViews[1].setVisibility(View.VISIBLE);
                knockViews[1].setBackgroundResource(R.drawable.auto_win);
            }

            // Only swaps the tonk image; whether it is visible was decided above.
            if (player1.has("tonkingOUT") && player1.getInt("tonkingOUT") == 1) {
                tonkImage.setBackgroundResource(R.drawable.tonks_out);
            }

            // In tournament rounds other than round 2, a losing entry is marked eliminated.
            if (roundCount != 2 && st.isTournament) {
                if (!player1.getBoolean("w")) {
                    eliminatedViews[1].setVisibility(View.VISIBLE);
                } else {
                    eliminatedViews[1].setVisibility(View.GONE);
                }
            }

            players.length();
            // A second entry fills slot 2 and reveals its layout and divider2.
            if (players.length() > 1) {
                layouts[2].setVisibility(View.VISIBLE);
                dividers[1].setVisibility(View.VISIBLE);

                JSONObject player2 = players.getJSONObject(1);

                int points1 = player2.getInt("points");

                // Build the points text like: "3 + 5 = <b>8</b>"
                if (points1 != 0) {
                    String boldPoints1 = "<b>" + player2.getString("points") + "</b>";
                    StringBuilder equation1 = new StringBuilder();

                    // If more than one card, build card-based equation
                    if (player2.getJSONArray("cards").length() > 1) {
                        for (byte j = 0; j < player2.getJSONArray("cards").length(); j++) {
                            // Same card equation as slot 1: each card's number after "-", capped
                            // at 10, joined by " + " and ending in " = ".
                            String cardSuit1 = player2.getJSONArray("cards").getString(j).split("-")[1];
                            equation1.append(Math.min(10, Integer.valueOf(cardSuit1)));
                            equation1.append(j >= player2.getJSONArray("cards").length() - 1 ? " = " : " + ");
                        }
                    }

                    try {
                        String equation1WithPoints1 = equation1 + boldPoints1;
                        pointTexts[2].setText(Html.fromHtml(equation1WithPoints1));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (player2.getString("uid").equals(PreferenceManager.getUid())) {
                    youTags[2].setVisibility(View.VISIBLE);
                }

                String rank1 = player2.has("_lvl") ? player2.getString("_lvl") : "";

                if (rank1.equals("Garnet") || rank1.equals("")) {
                    vipFrames[2].setVisibility(View.GONE);
                    vipDiamonds[2].setVisibility(View.GONE);
                } else {
                    vipFrames[2].setVisibility(View.VISIBLE);
                    vipDiamonds[2].setVisibility(View.VISIBLE);
                    for (int j = 0; j < gemNames.length; j++) {
                        if (rank1.equalsIgnoreCase(gemNames[j])) {
                            vipDiamonds[2].setBackgroundResource(gemBadges[j]);
                        }
                    }
                }

                nameViews[2].setText(AppState.formatName(player2.getString("un")));


                String profileUrl1 = player2.getString("pp");
                boolean isWinner1 = player2.getBoolean("w");

                // Winner in slot 2: crown3 and the glow are shown. In tournaments, "draw" shows
                // winBvs with the draw mark and "draw1" hides the chip text with the draw mark;
                // other statuses change neither mark.
                if (isWinner1) {
                    crown3.setVisibility(View.VISIBLE);
                    winGlows[2].setVisibility(View.VISIBLE);


                    if (st.isTournament) {
                        if (winnerStatus.equals("draw")) {
                            chipTexts[2].setText(st.formatNumber(winBvs));
                            drawViews[2].setVisibility(View.VISIBLE);
                            winnerViews[2].setVisibility(View.GONE);
                        } else if (winnerStatus.equals("draw1")) {
                            chipTexts[2].setVisibility(View.GONE);
                            drawViews[2].setVisibility(View.VISIBLE);
                            winnerViews[2].setVisibility(View.GONE);
                        }
                    } else if (!st.isTournament && !st.isKnockDown) {
                        drawViews[2].setVisibility(View.GONE);
                        winnerViews[2].setVisibility(View.GONE);
                        chipTexts[2].setText(String.valueOf(st.formatNumber(player2.optLong("rw"))));
                    } else if (st.isKnockDown) {
                        drawViews[2].setVisibility(View.GONE);
                        winnerViews[2].setVisibility(View.GONE);
                        chipTexts[2].setVisibility(View.GONE);
                    }
                } else {
                    crown3.setVisibility(View.GONE);
                    winGlows[2].setVisibility(View.GONE);
                    winnerViews[2].setVisibility(View.GONE);
                    drawViews[2].setVisibility(View.GONE);


                    if (st.isTournament) {
                        chipTexts[2].setText("0");
                        chipIcons[2].setVisibility(View.VISIBLE);
                        switch (winnerStatus) {
                            case "draw":
                                drawViews[2].setVisibility(View.GONE);
                                winnerViews[2].setVisibility(View.GONE);
                                break;
                            case "lost":
                                chipIcons[2].setVisibility(View.GONE);
                                break;
                        }

                        if (roundCount != 2) {
                            eliminatedViews[2].setVisibility(View.VISIBLE);
                        }
                    } else if (!st.isTournament && !st.isKnockDown) {
                        // Requires tableInfo to be set; if it is null, the exception ends
                        // populateResults through the outer catch.
                        chipTexts[2].setText("- " + st.formatNumber(st.tableInfo.getBuyIn()));
                        chipTexts[2].setTextColor(getResources().getColor(R.color.red_txt));
                    } else if (st.isKnockDown) {
                        chipTexts[2].setVisibility(View.GONE);
                    }
                }
                loadImage(profileUrl1, images[2]);

                penalty3Text.setVisibility(View.INVISIBLE);
                if (player2.has("knocker") && player2.getBoolean("knocker")) {
                    knockViews[2].setVisibility(View.VISIBLE);
                } else {
                    knockViews[2].setVisibility(View.GONE);
                    penalty3Text.setVisibility(View.INVISIBLE);
                }

                // The penalty label appears only outside tournaments, with the value from
                // "penalty". With no "penalty" field it stays hidden.
                if (player2.has("penalty")) {
                    if (st.isTournament == false) {
                        penalty3Text.setVisibility(View.VISIBLE);
                        penalty3Text.setText(getResources().getString(R.string.Penalty) + st.formatNumber(player2.getLong("penalty")));
                    }
                } else {
                    penalty3Text.setVisibility(View.INVISIBLE);
                }

                // Unlike slot 1, the auto-win image here also requires the entry to be a winner.
                if (isWinner1 && player2.has("autoWin") && player2.getInt("autoWin") == 1) {
                    knockViews[2].setVisibility(View.VISIBLE);
                    knockViews[2].setBackgroundResource(R.drawable.auto_win);
                }

                // Cards are shown for slot 2 whatever the mode or outcome; showCards hides unused
                // views.
                showCards(card3Views, player2.getJSONArray("cards"));
            }

            players.length();
            // A third entry fills slot 0 with the same rules as slot 2, using crown1, divider1 and
            // penalty1Text. Entries beyond the third are not shown.
            if (players.length() > 2) {
                layouts[0].setVisibility(View.VISIBLE);
                dividers[0].setVisibility(View.VISIBLE);

                JSONObject player3 = players.getJSONObject(2);

                int points2 = player3.getInt("points");

                // Build the points text like: "3 + 5 = <b>8</b>"
                if (points2 != 0) {
                    String boldPoints2 = "<b>" + player3.getString("points") + "</b>";
                    StringBuilder equation2 = new StringBuilder();

                    // If more than one card, build card-based equation
                    if (player3.getJSONArray("cards").length() > 1) {
                        for (byte j = 0; j < player3.getJSONArray("cards").length(); j++) {
                            String cardSuit2 = player3.getJSONArray("cards").getString(j).split("-")[1];
                            equation2.append(Math.min(10, Integer.valueOf(cardSuit2)));
                            equation2.append(j >= player3.getJSONArray("cards").length() - 1 ? " = " : " + ");
                        }
                    }

                    try {
                        String equation2WithPoints2 = equation2 + boldPoints2;
                        pointTexts[0].setText(Html.fromHtml(equation2WithPoints2));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (player3.getString("uid").equals(PreferenceManager.getUid())) {
                    youTags[0].setVisibility(View.VISIBLE);
                }

                String rank2 = player3.has("_lvl") ? player3.getString("_lvl") : "";

                if (rank2.equals("Garnet") || rank2.equals("")) {
                    vipFrames[0].setVisibility(View.GONE);
                    vipDiamonds[0].setVisibility(View.GONE);
                } else {
                    vipFrames[0].setVisibility(View.VISIBLE);
                    vipDiamonds[0].setVisibility(View.VISIBLE);
                    for (int j = 0; j < gemNames.length; j++) {
                        if (rank2.equalsIgnoreCase(gemNames[j])) {
                            vipDiamonds[0].setBackgroundResource(gemBadges[j]);
                        }
                    }
                }

                nameViews[0].setText(AppState.formatName(player3.getString("un")));


                String profileUrl2 = player3.getString("pp");
                boolean isWinner2 = player3.getBoolean("w");

                if (isWinner2) {

                    crown1.setVisibility(View.VISIBLE);
                    winGlows[0].setVisibility(View.VISIBLE);


                    // Unlike slot 2, status "draw1" here keeps the chip text visible while showing
                    // the draw mark.
                    if (st.isTournament) {
                        if (winnerStatus.equals("draw")) {
                            chipTexts[0].setText(st.formatNumber(winBvs));
                            drawViews[0].setVisibility(View.VISIBLE);
                            winnerViews[0].setVisibility(View.GONE);
                        } else if (winnerStatus.equals("draw1")) {
                            drawViews[0].setVisibility(View.VISIBLE);
                            winnerViews[0].setVisibility(View.GONE);
                        }
                    } else if (!st.isTournament && !st.isKnockDown) {
                        drawViews[0].setVisibility(View.GONE);
                        winnerViews[0].setVisibility(View.GONE);
                        chipTexts[0].setText(String.valueOf(st.formatNumber(player3.optLong("rw"))));
                    } else if (st.isKnockDown) {
                        drawViews[0].setVisibility(View.GONE);
                        winnerViews[0].setVisibility(View.GONE);
                        chipTexts[0].setVisibility(View.GONE);
                    }
                } else {
                    crown1.setVisibility(View.GONE);
                    winGlows[0].setVisibility(View.GONE);
                    winnerViews[0].setVisibility(View.GONE);
                    drawViews[0].setVisibility(View.GONE);


                    if (st.isTournament) {
                        chipTexts[0].setText("0");
                        chipIcons[0].setVisibility(View.VISIBLE);
                        switch (winnerStatus) {
                            case "draw":
                                drawViews[0].setVisibility(View.GONE);
                                winnerViews[0].setVisibility(View.GONE);
                                break;
                            case "lost":
                                chipIcons[0].setVisibility(View.GONE);
                                break;
                        }

                        if (roundCount != 2) {
                            eliminatedViews[0].setVisibility(View.VISIBLE);
                        }
                    } else if (!st.isTournament && !st.isKnockDown) {
                        chipTexts[0].setText("- " + st.formatNumber(st.tableInfo.getBuyIn()));
                        chipTexts[0].setTextColor(getResources().getColor(R.color.red_txt));
                    } else if (st.isKnockDown) {
                        chipTexts[0].setVisibility(View.GONE);
                    }
                }

                loadImage(profileUrl2, images[0]);

                penalty1Text.setVisibility(View.INVISIBLE);

                if (player3.has("knocker") && player3.getBoolean("knocker")) {
                    knockViews[0].setVisibility(View.VISIBLE);
                } else {
                    penalty1Text.setVisibility(View.INVISIBLE);
                    knockViews[0].setVisibility(View.GONE);
                }


                if (player3.has("penalty")) {

                    if (st.isTournament == false) {
                        penalty1Text.setVisibility(View.VISIBLE);
                        // This label inserts a space between the Penalty string and the amount.
                        penalty1Text.setText(getResources().getString(R.string.Penalty) + " " + st.formatNumber(player3.getLong("penalty")));
                    }
                } else {
                    penalty1Text.setVisibility(View.INVISIBLE);
                }

                if (isWinner2 && player3.has("autoWin") && player3.getInt("autoWin") == 1) {
                    knockViews[0].setVisibility(View.VISIBLE);
                    knockViews[0].setBackgroundResource(R.drawable.auto_win);
                }

                // Slot 0's cards go to card1Views, the views bound from ids "card1_1".."card1_6".
                showCards(card1Views, player3.getJSONArray("cards"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Hides all the given views, then shows one per card up to the number of views, so a seventh
     * card is dropped. Each card string with "-" removed names a drawable; for example, "a-3"
     * looks up "a3". getIdentifier returns 0 for a name with no drawable, which leaves that view
     * visible with no background.
     */
    public final void showCards(ImageView[] cardViews, JSONArray cards) {
        try {
            for (ImageView imageView : cardViews) {
                imageView.setVisibility(View.GONE);
            }

            for (int i = 0; i < cards.length(); i++) {
                // Ignore cards beyond the available views
                if (i < cardViews.length) {
                    try {
                        String cardNum = cards.getString(i).replace("-", "");
                        int cardId = getResources().getIdentifier(cardNum, "drawable", getPackageName());
                        cardViews[i].setVisibility(View.VISIBLE);
                        cardViews[i].setBackgroundResource(cardId);
                    } catch (Exception e) {
                        e.printStackTrace();  //invalid card name (missing drawable)
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();  // Catch unexpected errors
        }
    }


    /**
     * Clears all eighteen card views; the card arrays must already be filled by bindViews.
     */
    public final void hideCardViews() {
        for (byte i = 0; i < card1Views.length; i++) {
            card1Views[i].setVisibility(View.GONE);
            card1Views[i].setBackgroundResource(0);
            card2Views[i].setVisibility(View.GONE);
            card2Views[i].setBackgroundResource(0);
            card3Views[i].setVisibility(View.GONE);
            card3Views[i].setBackgroundResource(0);
        }
    }

    /**
     * Builds a new array with the winners first and the losers after them, each group in its
     * original order. It then orders indices 1 and 2 by ascending points. For example, A (won), B
     * (lost, 12) and C (lost, 5) become A, C, B. With two winners, index 1 is the second winner
     * and is still compared with index 2.
     */
    public final JSONArray sortedResults() throws JSONException {
        JSONArray sortedResults = new JSONArray();

        // Step 1: Winners first
        for (byte i = 0; i < gameResults.length(); i++) {
            JSONObject player = gameResults.getJSONObject(i);
            if (player.getBoolean("w")) {
                sortedResults.put(player);
            }
        }

        // Step 2: Losers next
        for (byte i = 0; i < gameResults.length(); i++) {
            JSONObject player = gameResults.getJSONObject(i);
            if (!player.getBoolean("w")) {
                sortedResults.put(player);
            }
        }

        // Step 3: Of the entries at index 1 and 2, put the one with fewer points first
        if (!sortedResults.isNull(1) && !sortedResults.isNull(2)) {
            JSONObject losersA = sortedResults.getJSONObject(1);
            JSONObject losersB = sortedResults.getJSONObject(2);

            if (losersB.getInt("points") < losersA.getInt("points")) {
                // put at an existing index replaces that entry, so the two writes swap the pair in
                // place.
                sortedResults.put(1, losersB);
                sortedResults.put(2, losersA);
            }
        }
        return sortedResults;
    }

    public Dialog feedbackDialog = null;

    @Override
    public void onClick(View view) {
        analytics.track(6);
        Analytics dispatchSecondary;
        Message Handler;
        AppState st =state;
        if (view == continueButton) {
            // Tournament continue leaves the screen open behind the loading message and sends the
            // "TSD" event with an empty body.
            if (st.isTournament) {
                continueButton.startAnimation(clickAnimation);
                st.winnerScreenPending = false;
                showLoading(getResources().getString(R.string.PleaseWait));
                EventReporter.sendEvent("TSD", new JSONObject());
            } else if (!st.isKnockDown) {
                continueButton.startAnimation(clickAnimation);
                if (PlayingActivity.uiHandler != null) {
                    Handler = new Message();
                    Handler.what = 5056;
                    PlayingActivity.uiHandler.sendMessage(Handler);
                }
                st.winnerScreenPending = false;
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            } else {
                // Knock-down continue: a win or draw (winResult 1 or 2) sends "GPM". A loss sends
                // "GPM" only when isPendingGpm is set; otherwise it posts 5054 to the dashboard
                // and closes. Other winResult values do nothing.
                switch (winResult) {
                    case 1:
                    case 2:
                        showLoading(getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("GPM", new JSONObject());
                        break;
                    case 0:
                        if (st.isPendingGpm) {
                            showLoading(getResources().getString(R.string.PleaseWait));
                            EventReporter.sendEvent("GPM", new JSONObject());
                        } else {
                            if (Dashboard.dashboardHandler != null) {
                                Handler = new Message();
                                Handler.what = 5054;
                                Dashboard.dashboardHandler.sendMessage(Handler);
                            }
                            finish();
                        }
                        break;
                }
            }
        } else if (view == closeButton) {
            closeButton.startAnimation(clickAnimation);
            st.winnerScreenPending = false;
            // Closing after a tournament loss ("lost" or "lost2") records it in tournamentLost
            // before finishing.
            if (winnerStatus.equals("lost") || winnerStatus.equals("lost2")) {

                st.tournamentLost = true;
            }
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == exitButton) {
            // Exit logs "exit_from_winner_screen", posts 1165 to the playing screen when its
            // handler exists, and closes.
            exitButton.startAnimation(clickAnimation);
            st.winnerScreenPending = false;
            dispatchSecondary = Analytics.getInstance(this);
            dispatchSecondary.dispatchDefault("exit_from_winner_screen");
            Handler = new Message();
            Handler.what = 1165;
            if (PlayingActivity.uiHandler != null) {
                PlayingActivity.uiHandler.sendMessage(Handler);
            }
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == switchTableButton) {
            // Switch table shows a loading message and sends "SWT" without closing this screen.
            switchTableButton.startAnimation(clickAnimation);
            showLoading(getResources().getString(R.string.Switching_Table));
            EventReporter.sendEvent("SWT", new JSONObject());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        PreferenceManager.getLanguage();

        try {
            setContentView(R.layout.game_winnernew_new);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        AppState st = state;
        // Cleared here as well as on every button, so the pending flag is off once this screen
        // exists.
        st.winnerScreenPending = false;

        // Only the first screen in this order whose static handler is non-null gets a message. The
        // playing screen gets 5056 and the others get 1000000001, so reordering changes which
        // screen is told.
        if (Activity_New_Profile.messageHandler != null) {
            Message Handler = new Message();
            Handler.what = 1000000001;
            Activity_New_Profile.messageHandler.sendMessage(Handler);
        } else if (Activity_GiftShop.handler != null) {
            Message Handler = new Message();
            Handler.what = 1000000001;
            Activity_GiftShop.handler.sendMessage(Handler);
        } else if (Chat_screen.mainHandler != null) {
            Message Handler = new Message();
            Handler.what = 1000000001;
            Chat_screen.mainHandler.sendMessage(Handler);
        } else if (Store.uiHandler != null) {
            Message Handler = new Message();
            Handler.what = 1000000001;
            Store.uiHandler.sendMessage(Handler);
        } else if (PlayingActivity.uiHandler != null) {
            Message Handler = new Message();
            Handler.what = 5056;
            PlayingActivity.uiHandler.sendMessage(Handler);
        } else if (New_tutorial.startHandler != null) {
            Message Handler = new Message();
            Handler.what = 1000000001;
            New_tutorial.startHandler.sendMessage(Handler);
        }

        Bundle bundle = getIntent().getExtras();
        // winbvs defaults to 0 when the extra is absent.
        if (bundle != null) {
            winBvs = getIntent().getIntExtra("winbvs", 0);
        }

        // Must be set before bindViews, whose tournament branches compare it against the status
        // strings.
        winnerStatus = getIntent().getStringExtra("isCheckWinner");
        helper = new ActivityHelper(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        analytics = SoundPlayer.getInstance(this);
        // The handler exists before the views are bound, so onResume can hand it to the socket
        // right away.
        uiHandler = new Handler(new ScreenMessageHandler(this, 2));
        bindViews();
        Random random = new Random();

        try {
            String data = getIntent().getStringExtra("data");
            roundCount = getIntent().getIntExtra("rounds", 0);
            // Data that does not parse jumps to the catch below, which closes the screen before
            // anything is filled.
            dataArray = new JSONArray(data);
            dataString = getIntent().getStringExtra("data");

            // Winners are counted only outside tournaments, the only mode in which populateResults
            // reads winnerCount.
            if (st.isTournament == false) {
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject player = dataArray.getJSONObject(i);
                    player.getBoolean("w");
                    if (player.getBoolean("w")) {
                        winnerCount++;
                    }
                }
            }

            gameResults = new JSONArray(data);
            // A separate parse from dataArray, replaced by its sorted copy so slot 1 gets the
            // first winner.
            gameResults = sortedResults();

            populateResults(gameResults);
        } catch (Exception exception) {
            exception.printStackTrace();
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        // Outside tournaments the ad rules are always checked. In tournaments they are checked
        // only when the title equals the lose string, which bindViews sets for "lost" and "lost2".
        if (!st.isTournament)
            maybeShowInterstitial();
        else {
            if (titleText.getText().toString().trim().equals(getResources().getString(R.string.winnerLosescreen)))
                maybeShowInterstitial();
        }
        // Feedback needs feedbackEnabled, the "isFeedBackShow" extra and a table whose powerFlag
        // is 1. If the questions are not loaded yet, they are fetched and no dialog appears on
        // this screen.
        if (st.feedbackEnabled && getIntent().getBooleanExtra("isFeedBackShow", false) && st.tableInfo != null && st.tableInfo.powerFlag == 1) {
            MultiTypeHandler handler = new MultiTypeHandler(4);
            if (ServerApi.feedbackQuestions == null) {
                ServerApi.getInstance().fetchFeedbackQuestions();
            } else {
                if (feedbackDialog != null) {
                    feedbackDialog.dismiss();
                    feedbackDialog = null;
                }
                // A question whose id is already in the "pwfFeedbackQuestionId" set gets no
                // dialog.
                String feedbackQuestionsId = ServerApi.feedbackQuestions.getCurrent().getId();
                Set<String> sharedPreferencesDatastring = PreferenceManager.sharedPreferences.getStringSet("pwfFeedbackQuestionId", new HashSet<>());
                Objects.toString(sharedPreferencesDatastring);
                sharedPreferencesDatastring.contains(feedbackQuestionsId);
                if (!sharedPreferencesDatastring.contains(feedbackQuestionsId)) {
                    feedbackDialog = new Dialog(this, R.style.Theme_Transparent);
                    feedbackDialog.setContentView(R.layout.feedback_popup);
                    if (feedbackDialog.getWindow() != null)
                        feedbackDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                    // The window is made not focusable while it is shown and the immersive system
                    // UI flags are applied, then focus is restored. The dialog then opens without
                    // bringing the system bars back.
                    feedbackDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    feedbackDialog.setOnShowListener(new DialogShowListener(handler, 0));
                    feedbackDialog.show();
                    CommonUtils.setDecorVisibility(feedbackDialog, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    feedbackDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    AppCompatTextView btnSubmit = feedbackDialog.findViewById(R.id.btnSubmit);
                    AppCompatTextView txtQuestion = feedbackDialog.findViewById(R.id.txtQuestion);
                    AppCompatImageView close = feedbackDialog.findViewById(R.id.close);
                    RadioButton radioOption1 = feedbackDialog.findViewById(R.id.radioOption1);
                    RadioButton radioOption2 = feedbackDialog.findViewById(R.id.radioOption2);
                    RadioGroup radioGroup = feedbackDialog.findViewById(R.id.radioGroup);
                    radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, radioOption1, radioOption2, 0));
                    txtQuestion.setText(ServerApi.feedbackQuestions.getCurrent().getText());
                    // Option texts are filled only when there are at least two options, and only
                    // the first two are used.
                    int singleOrMultiple = ServerApi.feedbackQuestions.getCurrent().getOptions().size();
                    if (singleOrMultiple > 1) {
                        radioOption1.setText(ServerApi.feedbackQuestions.getCurrent().getOptions().get(0));
                        radioOption2.setText(ServerApi.feedbackQuestions.getCurrent().getOptions().get(1));
                    }
                    close.setOnClickListener(new FeedbackClickListener(this,0));
                    btnSubmit.setOnClickListener(new FeedbackClickListener(this,1));
                    Analytics.getInstance(this).dispatchSecondary("feedback_pop_up_show");
                    feedbackDialog.setOnDismissListener(new DialogDismissListener(handler, 0));
                    feedbackDialog.show();
                }
            }
        }

        // Shows the stored "WeeklyWinnerCounter" value, 0 when it is absent, through the
        // sinagleValueInt format string.
        leaderboardText.setText(getString(R.string.sinagleValueInt,
                Long.valueOf(PreferenceManager.sharedPreferences.getLong("WeeklyWinnerCounter", 0L))));
    }

    @Override
    public final void onDestroy() {
        // Cancels the timer, releases the helper and clears view backgrounds so their drawables
        // are dropped. It then clears the static handler; any failure is printed and the rest of
        // the cleanup is skipped.
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            if (helper != null) {
                helper.release();
                helper = null;
            }
            // Uses layouts.length because every per-slot array has the same three entries.
            for (byte i = 0; i < layouts.length; i++) {
                imageBacks[i].setBackgroundResource(0);
                images[i].setBackgroundResource(0);
                knockViews[i].setBackgroundResource(0);
                chipIcons[i].setBackgroundResource(0);
                eliminatedViews[i].setBackgroundResource(0);
                winnerViews[i].setBackgroundResource(0);
                vipFrames[i].setBackgroundResource(0);
                vipDiamonds[i].setBackgroundResource(0);
            }

            dividers[0].setBackgroundResource(0);
            dividers[1].setBackgroundResource(0);
            crown1.setBackgroundResource(0);
            crown2.setBackgroundResource(0);
            crown3.setBackgroundResource(0);
            tonkImage.setBackgroundResource(0);
            exitButton.setBackgroundResource(0);
            continueButton.setBackgroundResource(0);
            preparedText.setBackgroundResource(0);

            if (uiHandler != null) {
                uiHandler.removeCallbacksAndMessages(null);
                uiHandler = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the socket's handler, context and activity point at this screen
        // whenever it is in front.
        state.gameSocket.uiHandler = uiHandler;
        state.gameSocket.appContext = this;
        state.gameSocket.currentActivity = this;

        PreferenceManager.getLanguage();
    }
}
