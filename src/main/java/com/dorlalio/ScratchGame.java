/*
 * Runs a five-card scratch mini-game screen with chip amounts shown under scratchable covers.
 * onCreate binds the views and listeners and installs the shared static mainHandler. It then takes
 * one of two paths. If the launching intent carries a START_CARD JSON array, restoreCard lays out
 * the card values and unlocks scratching. Otherwise showPlayOptions offers a paid, free or
 * video-funded play, depending on the chip count and freePlays. handleWinResult later reads the
 * value at cardIndex and either restarts the screen and opens the winner screen, or shows a loss
 * message. onResume republishes mainHandler to GameSocketClient, and finish clears it.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cooltechworks.views.ScratchTextView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * The activity is its own click, animation and touch listener, so the handlers below branch on
 * which view sent the event.
 */
public class ScratchGame extends BaseActivity implements View.OnClickListener, Animation.AnimationListener, View.OnTouchListener {
 public ScratchTextView scratchView1,scratchView2,scratchView3,scratchView4,scratchView5;
    public TextView resultText,buttonText;
    public TextView chipText1, chipText2, chipText3, chipText4, chipText5,playAgainText,playAgainChipText;
    public boolean scratchEnabled1 = true, scratchEnabled2 = true,scratchEnabled3 = true,scratchEnabled4 = true,scratchEnabled5 = true;
    public ImageView cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, startButton, coinIcon,homeButton, playAgainChipIcon,adImage,closeButton;
    public Button userChipsButton;
    /**
     * Filled in onCreate with the strings "0" to "4", one per card slot.
     */
    public final ArrayList indexList = new ArrayList();
    /**
     * Shared singleton holding chips, free plays, typeface and number formatters; every chip
     * display and play choice below reads it.
     */
    public final GameState gameData = GameState.getInstance();
    public final boolean isAsyncDisabled = true;
    /**
     * One entry per card, sized from the START_CARD array in onCreate and filled from cardValues;
     * the layout code indexes slots 0 to 4 directly, so it needs at least five entries.
     */
    public int[] cardAmounts;
    /**
     * Parallel to cardAmounts: true for each card whose amount is non-zero.
     */
    public boolean[] revealed;
    /**
     * elapsedRealtime of the last accepted click, used by onClick to drop clicks under 1000 ms
     * apart.
     */
    public long lastClickTime = 0;
    /**
     * Static so GameSocketClient and a recreated instance can reach it; finish sets it to null and
     * onResume recreates it.
     */
    public static Handler mainHandler;
    public int bonusChips = 0;
    public String startCard = "";
    /**
     * Index into cardValues that handleWinResult checks to decide win or loss.
     */
    public int cardIndex = 0;
    public LoadingDialog adHelper;

    public SoundPlayer soundManager;
    public boolean isRevealPending = false;
    public boolean hasStartCard = false;
    public boolean isWinPending = false;
    /**
     * Parsed START_CARD array; it stays null when the extra is missing or unparsable, and the
     * card-layout code then skips its work because cardAmounts is also null.
     */
    public JSONArray cardValues;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_game);
        adHelper = new LoadingDialog(this);
        soundManager = SoundPlayer.getInstance(this);
        ImageView badgeIcon1 = findViewById(R.id.layout_image1);
        ImageView badgeIcon2 = findViewById(R.id.layout_image2);
        ImageView badgeIcon3 = findViewById(R.id.layout_image3);
        ImageView badgeIcon4 = findViewById(R.id.layout_image4);
        ImageView banner = findViewById(R.id.layout_image5);
        adImage = findViewById(R.id.imgAds);
        playAgainChipIcon = findViewById(R.id.playagain_chip_icon);
        playAgainChipText = findViewById(R.id.playagain_chip_text);
        userChipsButton = findViewById(R.id.userchips_button);
        Typeface _tf = this.gameData.typeface;
        userChipsButton.setTypeface(_tf);
        homeButton = findViewById(R.id.scratch_home);
        homeButton.setOnClickListener(this);
        TextView textView = findViewById(R.id.scratch_title);
        textView.setTypeface(_tf);
        resultText = findViewById(R.id.resultwin_lose);
        buttonText = findViewById(R.id.scr_txtonbtn);
        buttonText.setTypeface(_tf, Typeface.BOLD);
        coinIcon = findViewById(R.id.scr_coinicon);
        startButton = findViewById(R.id.scr_startBtn);
        startButton.setOnClickListener(this);
        chipText1 = findViewById(R.id.scratch_chiptxt1);
        chipText2 = findViewById(R.id.scratch_chiptxt2);
        chipText3 = findViewById(R.id.scratch_chiptxt3);
        chipText4 = findViewById(R.id.scratch_chiptxt4);
        chipText5 = findViewById(R.id.scratch_chiptxt5);
       closeButton = findViewById(R.id.close_btn_scratch);
        closeButton.setOnClickListener(this);
        cardImage1 = findViewById(R.id.image1);
        cardImage2 = findViewById(R.id.image2);
        cardImage3 = findViewById(R.id.image3);
        cardImage4 = findViewById(R.id.image4);
        cardImage5 = findViewById(R.id.image5);
     chipText1.setTypeface(_tf);
        chipText2.setTypeface(_tf);
        chipText3.setTypeface(_tf);
        chipText4.setTypeface(_tf);
        chipText5.setTypeface(_tf);
        scratchView1 = findViewById(R.id.scratch_view1);
        scratchView2 = findViewById(R.id.scratch_view2);
        scratchView3 = findViewById(R.id.scratch_view3);
        scratchView4 = findViewById(R.id.scratch_view4);
        scratchView5 = findViewById(R.id.scratch_view5);
        scratchView1.setVisibility(View.VISIBLE);
        scratchView2.setVisibility(View.VISIBLE);
        scratchView3.setVisibility(View.VISIBLE);
        scratchView4.setVisibility(View.VISIBLE);
        scratchView5.setVisibility(View.VISIBLE);
        scratchView1.setOnTouchListener(this);
        scratchView2.setOnTouchListener(this);
        scratchView3.setOnTouchListener(this);
        scratchView4.setOnTouchListener(this);
        scratchView5.setOnTouchListener(this);
        // Starts with every flag true; onTouch consumes touches on views whose flag is true, so
        // scratching starts only after a flag is cleared, as restoreCard does.
        setScratchEnabled(true);
        mainHandler = new Handler(new MessageCallback(this, 23));
        // Views 1, 3 and 5 get ScratchGameCallback instances numbered 0 to 2, and views 2 and 4
        // get CardResetListener instances numbered 0 and 1.
        scratchView1.setRevealListener(new ScratchGameCallback(this, 0));
        scratchView2.setRevealListener(new CardResetListener(this, 0));
        scratchView3.setRevealListener(new ScratchGameCallback(this, 1));
        scratchView4.setRevealListener(new CardResetListener(this, 1));
        scratchView5.setRevealListener(new ScratchGameCallback(this, 2));
        AnimationUtils.loadAnimation(this, R.anim.to_middle).setAnimationListener(this);
        Collections.shuffle(indexList);
        for (int i = 0; i < 5; i++) {
            indexList.add(String.valueOf(i));
        }
        playAgainText = findViewById(R.id.play_again_text);
        resultText.setTypeface(_tf);
        playAgainText.setTypeface(_tf);
        playAgainChipText.setTypeface(_tf);
        // A launch with START_CARD goes straight to a playable card; a parse failure only prints
        // the stack, and restoreCard still runs with null card data.
        if (getIntent().hasExtra("START_CARD")) {
            try {
                if (getIntent().getExtras() != null) {
                    this.cardValues = new JSONArray(getIntent().getExtras().getString("START_CARD"));
                    this.cardAmounts = new int[this.cardValues.length()];
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The return skips showPlayOptions, so the play buttons stay hidden on this path.
            restoreCard();
            return;
        }
        showPlayOptions();
    }

    /**
     * Starts MultiTask in mode 2 and turns all five scratch flags and clickable states back on.
     */
    public static void requestCards(ScratchGame activity) {
        new MultiTask(activity, 2).execute(new Void[0]);
        activity.setScratchEnabled(true);
    }

    /**
     * Rebuilds the card faces from cardValues, the same card layout that restoreCard applies,
     * without touching the buttons or prompts. It does nothing unless hasStartCard is set and
     * cardAmounts exists. A JSONException from a missing entry is printed and stops the layout
     * part-way.
     */
    public static void applyCardResult(ScratchGame self) {
        if (self.hasStartCard && self.cardAmounts != null) {
            try {
                self.revealed = new boolean[self.cardAmounts.length];
                for (int i = 0; i < self.cardAmounts.length; i++) {
                    // Each JSON entry must be an Integer object, because the value is cast before
                    // unboxing.
                    self.cardAmounts[i] = ((Integer) self.cardValues.get(i)).intValue();
                    self.revealed[i] = false;
                }
                // Second pass overwrites the false defaults: for [0, 500, 0, 0, 0], revealed
                // becomes [false, true, false, false, false].
                for (int j = 0; j < self.cardAmounts.length; j++) {
                    self.revealed[j] = self.cardAmounts[j] != 0;
                }
                GameState gs = self.gameData;
                // A zero slot hides its chip text and shows the betterluck image. A non-zero slot
                // shows formatNumber(amount), for example 500 on slot 2, over the coin image.
                if (self.cardAmounts[0] == 0) {
                    self.chipText1.setVisibility(View.INVISIBLE);
                    self.cardImage1.setBackgroundResource(R.drawable.betterluck);
                    self.scratchView1.setText("0");
                    self.scratchView1.setBackgroundResource(R.drawable.betterluck);
                } else {
                    self.chipText1.setText("" + gs.formatNumber(self.cardAmounts[0]));
                    self.scratchView1.setText("0");
                    self.chipText1.setVisibility(View.VISIBLE);
                    self.cardImage1.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (self.cardAmounts[1] == 0) {
                    self.chipText2.setVisibility(View.INVISIBLE);
                    self.cardImage2.setBackgroundResource(R.drawable.betterluck);
                    self.scratchView2.setText("0");
                    self.scratchView2.setBackgroundResource(0);
                } else {
                    self.scratchView2.setText("0");
                    self.chipText2.setText("" + gs.formatNumber(self.cardAmounts[1]));
                    self.chipText2.setVisibility(View.VISIBLE);
                    self.cardImage2.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (self.cardAmounts[2] == 0) {
                    self.chipText3.setVisibility(View.INVISIBLE);
                    self.cardImage3.setBackgroundResource(R.drawable.betterluck);
                    self.scratchView3.setText("0");
                    self.scratchView3.setBackgroundResource(0);
                } else {
                    self.scratchView3.setText("0");
                    self.chipText3.setText("" + gs.formatNumber(self.cardAmounts[2]));
                    self.chipText3.setVisibility(View.VISIBLE);
                    self.cardImage3.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (self.cardAmounts[3] == 0) {
                    self.chipText4.setVisibility(View.INVISIBLE);
                    self.cardImage4.setBackgroundResource(R.drawable.betterluck);
                    self.scratchView4.setText("0");
                    self.scratchView4.setBackgroundResource(0);
                } else {
                    self.scratchView4.setText("0");
                    self.chipText4.setText("" + gs.formatNumber(self.cardAmounts[3]));
                    self.chipText4.setVisibility(View.VISIBLE);
                    self.cardImage4.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (self.cardAmounts[4] == 0) {
                    self.chipText5.setVisibility(View.INVISIBLE);
                    self.cardImage5.setBackgroundResource(R.drawable.betterluck);
                    self.scratchView5.setText("0");
                    self.scratchView5.setBackgroundResource(0);
                    // Slot 5 is last, so this return only skips the non-zero branch below.
                    return;
                }
                self.scratchView5.setText("0");
                self.chipText5.setText("" + gs.formatNumber(self.cardAmounts[4]));
                self.chipText5.setVisibility(View.VISIBLE);
                self.cardImage5.setBackgroundResource(R.drawable.scratch_coinimage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when both isWinPending and hasStartCard are set. A positive value at cardIndex
     * counts as a win. Zero or a negative value shows the loss message.
     */
    public static void handleWinResult(ScratchGame self) {
        if (!self.isWinPending) return;
        if (!self.hasStartCard) return;
        try {
            if (((Integer) self.cardValues.get(self.cardIndex)).intValue() > 0) {
                // bonusChips is read before finish so the winner screen gets the value this
                // instance holds.
                int bonus = self.bonusChips;
                Intent intent = self.getIntent();
                self.overridePendingTransition(0, 0);
                intent.addFlags(65536);
                // Finishes this instance and relaunches the same intent with transitions set to 0.
                // A new copy of the screen then opens without animation beneath the winner screen.
                self.finish();
                self.overridePendingTransition(0, 0);
                safedkStartActivity(self, intent);
                // Opens Activity_Winner with Type 4 and the captured bonus, using the scale-open
                // animation.
                Intent dlgIntent = new Intent(self, Activity_Winner.class);
                dlgIntent.putExtra("Type", 4);
                dlgIntent.putExtra("Bonus", bonus);
                safedkStartActivity(self, dlgIntent);
                self.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                // Resets the play controls on this finishing instance as well.
                self.showPlayOptions();
                return;
            }
            self.resultText.setVisibility(View.VISIBLE);
            self.resultText.setText("Oops!! Better Luck for Next Time!!");
            // Loss path: the message stays visible and ScratchGameTask 1 runs 1200 ms later on a fresh
            // main-thread Handler.
            new android.os.Handler().postDelayed(new ScratchGameTask(self, 1), 1200L);
        } catch (JSONException e) {
            // Reached when cardIndex is outside cardValues or the entry is null. The stack is
            // printed and the play options are shown instead of a result.
            e.printStackTrace();
            self.showPlayOptions();
        }
    }

    /**
     * Does not call super, so the back key leaves the screen open; the home and close buttons are
     * the exits wired here.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void finish() {
        super.finish();
        // Cleared after super.finish, so GameSocketClient keeps a handler only until another
        // instance's onCreate or onResume sets a new one.
        mainHandler = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onClick(View view) {
        // Clicks under one second after the last accepted one are dropped with no sound; only
        // accepted clicks move lastClickTime forward.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 1000) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.soundManager.play(6);
            if (view == this.startButton) {
                this.buttonText.getText().toString();
                // With 2 or more chips the start button only sends the GSCB event. videoReward is
                // added to it when the coin store is not being shown.
                if (this.gameData.appState.chips >= 2) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        if (!PreferenceManager.isCoinStoreShows()) {
                            jSONObject.put("videoReward", true);
                        }
                        ApiClient.sendEvent("GSCB", jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (!PreferenceManager.isCoinStoreShows() || this.gameData.appState.chips == 1) {
                    AdManager2.getInstance().loadRewardedAd();
                    AdManager2.getInstance().showRewardedAd(this);
                }
            } else if (view == this.homeButton) {
                // Only the home button sets closeMiniGames; the close button just finishes.
                this.gameData.appState.closeMiniGames = true;
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                ApiClient.reportWebAlert("Closing Mini Games");
                finish();
                overridePendingTransition(0, R.anim.dialogue_scale_anim_exit);
            } else if (view == this.closeButton && !isFinishing()) {
                ApiClient.reportWebAlert("Closing Mini Games");
                finish();
                overridePendingTransition(0, R.anim.dialogue_scale_anim_exit);
            }
        }
    }

    /**
     * Sets the five touch flags read by onTouch and the clickable state of the five scratch views
     * together.
     */
    public final void setScratchEnabled(boolean enabled) {
        scratchEnabled1 = enabled;
        scratchEnabled2 = enabled;
        scratchEnabled3 = enabled;
        scratchEnabled4 = enabled;
        scratchEnabled5 = enabled;
        scratchView1.setClickable(enabled);
        scratchView2.setClickable(enabled);
        scratchView3.setClickable(enabled);
        scratchView4.setClickable(enabled);
        scratchView5.setClickable(enabled);
    }

    /**
     * Chooses one of three layouts. With chips >= 2 and freePlays > 0 it offers "Play for Free"
     * without the coin icon. With chips >= 2 and no free plays it offers "Play for 2" with the
     * coin icon. With fewer than 2 chips it offers "Watch Video" with the ad image.
     */
    public final void showPlayOptions() {
        playAgainText.setVisibility(View.VISIBLE);
       GameState gs = this.gameData;
        if (gs.appState.chips >= 2) {
            if (gs.freePlays > 0) {
                resultText.setVisibility(View.GONE);
                playAgainChipText.setVisibility(View.VISIBLE);
                playAgainChipIcon.setVisibility(View.VISIBLE);
                playAgainText.setVisibility(View.GONE);
                playAgainChipText.setText("Scratch the card and Get a chance to win Millions chips!");
                // Set VISIBLE a few lines up; this later GONE is the state that remains.
                playAgainChipIcon.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);
                buttonText.setVisibility(View.VISIBLE);
                coinIcon.setVisibility(View.GONE);
                buttonText.setText("Play for Free");
            } else {
                resultText.setVisibility(View.GONE);
                playAgainChipText.setVisibility(View.VISIBLE);
                playAgainChipIcon.setVisibility(View.VISIBLE);
                playAgainText.setVisibility(View.VISIBLE);
                playAgainChipIcon.setVisibility(View.VISIBLE);
                playAgainChipText.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                buttonText.setVisibility(View.VISIBLE);
                coinIcon.setVisibility(View.VISIBLE);
                playAgainText.setText("Use ");
                playAgainChipText.setText(" to Scratch card and win up to Millions chips!");
                buttonText.setText("Play for 2 ");
            }
        } else {
            resultText.setVisibility(View.GONE);
            playAgainChipText.setVisibility(View.VISIBLE);
            playAgainChipIcon.setVisibility(View.VISIBLE);
            playAgainText.setVisibility(View.GONE);
            playAgainChipText.setText(" Watch video & play interesting scratch card game\nand see how lucky you are.\n You can win thousands of chips.");
            playAgainChipIcon.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            buttonText.setVisibility(View.VISIBLE);
            coinIcon.setVisibility(View.GONE);
            buttonText.setText("Watch Video");
            adImage.setVisibility(View.VISIBLE);
        }
        // Refreshes the chip count after the layout change.
        updateChipLabel();
    }

    /**
     * Below 1,000,000 chips the count goes through decimalFormat; from 1,000,000 up it goes
     * through formatNumber. For example, 999,999 uses decimalFormat and 1,000,000 uses
     * formatNumber.
     */
    public final void updateChipLabel() {
        GameState gs = this.gameData;
        long chips = gs.appState.chips;
        if (chips < 1000000) {
            this.userChipsButton.setText("" + gs.decimalFormat.format(chips));
            return;
        }
        this.userChipsButton.setText("" + gs.formatNumber(chips));
    }

    /**
     * Returning true consumes the touch so the scratch view never scratches. Returning false lets
     * the ScratchTextView handle it.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Touches left of x = 1 or above y = 0 are swallowed.
        if (event.getX() < 1.0f || event.getY() < 0.0f) {
            return true;
        }
        // The first card touched while its flag is false passes the touch through and sets the
        // other four flags to true. For example, after restoreCard clears all flags, touching card
        // 3 lets card 3 scratch, and a later touch on card 1 is consumed. Card 3 keeps scratching
        // because its own flag stays false.
        if (view == scratchView1 && !scratchEnabled1) {
            scratchEnabled2 = true;
            scratchEnabled3 = true;
            scratchEnabled4 = true;
            scratchEnabled5 = true;
            return false;
        }
        if (view == scratchView2 && !scratchEnabled2) {
            scratchEnabled1 = true;
            scratchEnabled3 = true;
            scratchEnabled4 = true;
            scratchEnabled5 = true;
            return false;
        }
        if (view == scratchView3 && !scratchEnabled3) {
            scratchEnabled2 = true;
            scratchEnabled1 = true;
            scratchEnabled4 = true;
            scratchEnabled5 = true;
            return false;
        }
        if (view == scratchView4 && !scratchEnabled4) {
            scratchEnabled2 = true;
            scratchEnabled3 = true;
            scratchEnabled1 = true;
            scratchEnabled5 = true;
            return false;
        }
        // Any view whose flag is true, and any view that is none of the five, ends here with the
        // touch consumed.
        if (view != scratchView5 || scratchEnabled5) {
            return true;
        }
        scratchEnabled2 = true;
        scratchEnabled3 = true;
        scratchEnabled4 = true;
        scratchEnabled1 = true;
        return false;
    }

    /**
     * Lays out a ready-to-scratch card. It hides the start, ad and play-again controls, shows the
     * prompt, writes the chip count, fills the five card faces like applyCardResult and finally
     * clears the scratch flags.
     */
    public final void restoreCard() {
        try {
           GameState gs = this.gameData;
            // The chip label is written twice: once here through updateChipLabel, and again just
            // below with the same rule.
            updateChipLabel();
            resultText.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            buttonText.setVisibility(View.GONE);
            adImage.setVisibility(View.GONE);
            coinIcon.setVisibility(View.GONE);
            playAgainText.setVisibility(View.GONE);
            playAgainChipIcon.setVisibility(View.GONE);
            playAgainChipText.setVisibility(View.GONE);
            resultText.setText("Scratch the card and Get Chance to win Millions chips!");
            long chips = gs.appState.chips;
            if (chips < 1000000) {
                this.userChipsButton.setText("" + gs.decimalFormat.format(chips));
                            } else {
                                this.userChipsButton.setText("" + gs.formatNumber(chips));
                            }
            // Skipped when hasStartCard is false or START_CARD failed to parse; the prompt and
            // hidden controls still apply.
            if (this.hasStartCard && this.cardAmounts != null) {
                this.revealed = new boolean[this.cardAmounts.length];
                for (int m = 0; m < this.cardAmounts.length; m++) {
                    this.cardAmounts[m] = ((Integer) this.cardValues.get(m)).intValue();
                    this.revealed[m] = false;
                }
                for (int kInner = 0; kInner < this.cardAmounts.length; kInner++) {
                    this.revealed[kInner] = this.cardAmounts[kInner] != 0;
                }
                if (this.cardAmounts[0] == 0) {
                    this.chipText1.setVisibility(View.INVISIBLE);
                    this.cardImage1.setBackgroundResource(R.drawable.betterluck);
                    this.scratchView1.setText("0");
                    this.scratchView1.setBackgroundResource(R.drawable.betterluck);
                } else {
                    this.chipText1.setText("" + gs.formatNumber(this.cardAmounts[0]));
                    this.scratchView1.setText("0");
                    this.chipText1.setVisibility(View.VISIBLE);
                    this.cardImage1.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (this.cardAmounts[1] == 0) {
                    this.chipText2.setVisibility(View.INVISIBLE);
                    this.cardImage2.setBackgroundResource(R.drawable.betterluck);
                    this.scratchView2.setText("0");
                    this.scratchView2.setBackgroundResource(0);
                } else {
                    this.scratchView2.setText("0");
                    this.chipText2.setText("" + gs.formatNumber(this.cardAmounts[1]));
                    this.chipText2.setVisibility(View.VISIBLE);
                    this.cardImage2.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (this.cardAmounts[2] == 0) {
                    this.chipText3.setVisibility(View.INVISIBLE);
                    this.cardImage3.setBackgroundResource(R.drawable.betterluck);
                    this.scratchView3.setText("0");
                    this.scratchView3.setBackgroundResource(0);
                } else {
                    this.scratchView3.setText("0");
                    this.chipText3.setText("" + gs.formatNumber(this.cardAmounts[2]));
                    this.chipText3.setVisibility(View.VISIBLE);
                    this.cardImage3.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (this.cardAmounts[3] == 0) {
                    this.chipText4.setVisibility(View.INVISIBLE);
                    this.cardImage4.setBackgroundResource(R.drawable.betterluck);
                    this.scratchView4.setText("0");
                    this.scratchView4.setBackgroundResource(0);
                } else {
                    this.scratchView4.setText("0");
                    this.chipText4.setText("" + gs.formatNumber(this.cardAmounts[3]));
                    this.chipText4.setVisibility(View.VISIBLE);
                    this.cardImage4.setBackgroundResource(R.drawable.scratch_coinimage);
                }
                if (this.cardAmounts[4] == 0) {
                    this.chipText5.setVisibility(View.INVISIBLE);
                    this.cardImage5.setBackgroundResource(R.drawable.betterluck);
                    this.scratchView5.setText("0");
                    this.scratchView5.setBackgroundResource(0);
                } else {
                    this.scratchView5.setText("0");
                    this.chipText5.setText("" + gs.formatNumber(this.cardAmounts[4]));
                    this.chipText5.setVisibility(View.VISIBLE);
                    this.cardImage5.setBackgroundResource(R.drawable.scratch_coinimage);
                }
            }
            // isAsyncDisabled is final and true, so MultiTask is not started from here.
            if (!this.isAsyncDisabled) {
                new MultiTask(this, 2).execute(new Void[0]);
            }
            // Clearing the flags lets onTouch pass the first touched card to its scratch view. Any
            // exception above jumps to the catch and skips this step, so the flags stay as set
            // before.
            setScratchEnabled(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses and releases the loading dialog after super.onDestroy; a failure while dismissing
     * is printed rather than thrown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (adHelper != null) {
                adHelper.dismiss();
                adHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreate and on every return to the screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The chip button is visible when the coin store is shown or the count is exactly 1;
        // otherwise it is hidden.
        this.userChipsButton.setVisibility(PreferenceManager.isCoinStoreShows() || gameData.appState.chips == 1 ? View.VISIBLE : View.INVISIBLE);
        // Under the same condition the "Watch Video" layout is forced. This replaces what
        // restoreCard or showPlayOptions had just set up.
        if (!PreferenceManager.isCoinStoreShows() || gameData.appState.chips == 1) {
            resultText.setVisibility(View.GONE);
            playAgainChipText.setVisibility(View.VISIBLE);
            playAgainChipIcon.setVisibility(View.VISIBLE);
            playAgainText.setVisibility(View.GONE);
            playAgainChipText.setText(" Watch video & play interesting scratch card game\nand see how lucky you are.\n You can win thousands of chips.");
            playAgainChipIcon.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            buttonText.setVisibility(View.VISIBLE);
            coinIcon.setVisibility(View.GONE);
            buttonText.setText("Watch Video");
            adImage.setVisibility(View.VISIBLE);
        }
        try {
            // Recreated only if finish cleared it, using the same MessageCallback arguments as
            // onCreate.
            if (mainHandler == null) {
                mainHandler = new Handler(new MessageCallback(this, 23));
            }
            GameState gs = this.gameData;
            long ch = gs.appState.chips;
            if (ch < 1000000) {
                this.userChipsButton.setText("" + gs.decimalFormat.format(ch));
            } else {
                this.userChipsButton.setText("" + gs.formatNumber(ch));
            }
            // Socket messages are routed to this screen's handler, and the ad timer is pointed at
            // this activity as both context and current activity.
            GameSocketClient.uiHandler = mainHandler;
            gs.adTimerHelper.appContext = this;
            gs.adTimerHelper.currentActivity = this;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a fixed message, then starts the intent from the given context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored and nothing starts.
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

}
