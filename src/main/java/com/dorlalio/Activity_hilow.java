/*
 * Runs a high/low card mini-game screen whose round state is kept in the shared GameState
 * singleton. onCreate binds the views and, if hiLowCoins is above zero, asks for a round with an
 * "SHL_NEW" event; otherwise it shows the start frame. A tap on the high or low button may
 * decrement a play counter, sends an "HLACT_NEW" event carrying sessionKey and the choice, and
 * dims both buttons. onAnimationEnd chains the card animations toMiddleAnim, fromMiddleAnim and,
 * when autoRepeatFlag is "true", cardTransAnim, whose end reveals the card and re-enables the
 * buttons. The static uiHandler is published to GameSocketClient in onResume and cleared in
 * finish.
 */
package com.dorlalio;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

public class Activity_hilow extends BaseActivity implements View.OnClickListener, Animation.AnimationListener {
    // --- Constants ---
    private static final int CHOICE_MODE_FREE = 0;
    /**
     * Value of lastChoice that makes a high or low tap decrement hiLowCoins through
     * decrementPlayCount.
     */
    private static final String PLAY_TYPE_COINS = "0";
    /**
     * Value of lastChoice that makes a high or low tap decrement freePlayCount through
     * decrementFreeCount.
     */
    private static final String PLAY_TYPE_FREE = "1";
    /**
     * Sent as the "act" field when the high button is tapped.
     */
    private static final String ACTION_HIGH = "H";
    private static final String ACTION_LOW = "L";
    /**
     * Event name for every high or low choice sent by sendAction.
     */
    private static final String EVENT_TYPE = "HLACT_NEW";

    /**
     * Static, so code outside this class can post to the open screen. It is set in onCreate,
     * cleared in finish, and handed to GameSocketClient in onResume.
     */
    public static Handler uiHandler;

    // --- UI Components ---
    public ConstraintLayout backgroundLayout;
    public ImageView firstFrame;
    public CountAnimationTextView chipCountView;
    public ImageView adImage;
    public ImageView openCardImage;
    public ImageView highButton;
    public ImageView closeCardImage;
    public ImageView lowButton;
    public ImageView coinImage;
    public ImageView helpCloseButton;
    public ImageView coinIcon;
    public ImageView helpButton;
    public TextView freeCountText;
    public ImageView homeButton;
    public ImageView closeButton;
    public TextView chipText;
    public TextView distText;
    public TextView winChipsText;
    public TextView extraText;
    public TextView playForText;
    public TextView startButton;
    public TextView coinText;
    public TextView bottomCloseButton;
    public TextView messageText;
    public ProgressBar progressBar;
    public ListView helpListLeft;
    public ListView helpListRight;

    // --- Session state ---
    public String sessionKey;
    /**
     * Compared with "true" through equals when fromMiddleAnim ends, so it must be non-null by
     * then; any other value stops the chain before cardTransAnim.
     */
    public String autoRepeatFlag;
    /**
     * Drawable name of the drawn card, normalised in place by lowercasing and removing hyphens, so
     * "Q-H" becomes "qh" before the resource lookup.
     */
    public String cardImageName;
    public int choiceMode;
    /**
     * Decides whether the face drawable is loaded onto closeCardImage when toMiddleAnim ends. It
     * is toggled when any other animation ends and reset to true on create and on start.
     */
    public boolean showCardFront = true;
    /**
     * Together with basicRules this selects the decrement rule in onClick; when it is true and
     * basicRules is false, a tap decrements nothing.
     */
    public boolean extendedRules = false;
    public boolean basicRules = false;
    /**
     * The empty default matches neither "0" nor "1", so until it is set a high or low tap
     * decrements no counter.
     */
    public String lastChoice = "";
    public long pendingReward = 0L;
    public long pendingAmount = 0L;
    public long pendingCount2 = 0L;

    // --- Animations ---
    public Animation fromMiddleAnim;
    public Animation toMiddleAnim;
    public Animation cardTransAnim;
    public TranslateAnimation slideAnim;
    public Animation buttonClickAnim;

    // --- Helper Classes ---
    public LoadingDialog loadingHelper;
    public SoundPlayer soundManager;
    public Dialog helpDialog;
    public Timer timer;
    /**
     * The same instance is shared with the rest of the app, so chip and coin counts changed here
     * are seen elsewhere.
     */
    public final GameState gameState = GameState.getInstance();

    /**
     * Looks up the drawable by the normalised name. getIdentifier returns 0 for an unknown name,
     * and getDrawable(0) then throws Resources.NotFoundException.
     */
    public static void setCardDrawable(Activity_hilow activity, String imageName) {
        String resName = imageName.toLowerCase().replace("-", "");
        int resId = activity.getResources().getIdentifier(resName, "drawable", activity.getPackageName());
        Drawable drawable = activity.getResources().getDrawable(resId);
        activity.openCardImage.setImageDrawable(drawable);
    }

    /**
     * Passes the text to UiUtils.sendConcatenated with an empty prefix. It does nothing once
     * onDestroy has nulled loadingHelper.
     */
    public static void showMessage(Activity_hilow activity, String message) {
        LoadingDialog loadingHelper = activity.loadingHelper;
        if (loadingHelper != null) {
            UiUtils.sendConcatenated("", message, loadingHelper);
        }
    }

    /**
     * Any value outside the int range falls back to static formatted text, because animateCount
     * takes ints. Below 1,000,000 chips the count is animated over 500 ms, so previous 400 and
     * current 900 give animateCount(500, 900). At 1,000,000 or more the formatted text is set
     * directly. All exceptions are printed and swallowed.
     */
    public static void updateChipCount(Activity_hilow activity, long previousValue, long currentValue) {
        GameState gameState = activity.gameState;
        try {
            if (previousValue < -2147483648L || previousValue > 2147483647L || currentValue < -2147483648L || currentValue > 2147483647L) {
                CountAnimationTextView countView = activity.chipCountView;
                countView.numberFormat = null;
                countView.setText(gameState.formatChips(gameState.appState.chips));
                return;
            }

            // The branch is chosen by the stored chip total, not by the values passed in.
            long chips = gameState.appState.chips;
            if (chips < 1000000L) {
                CountAnimationTextView countView = activity.chipCountView;
                countView.numberFormat = new DecimalFormat("###,###,###");
                countView.animator.setDuration(500L);
                countView.animateCount((int) (currentValue - previousValue), (int) currentValue);
                activity.chipCountView.valueFormatter = new FutureHolder(activity, 6);
            } else {
                CountAnimationTextView countView = activity.chipCountView;
                countView.numberFormat = null;
                countView.setText(gameState.formatChips(chips));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrements hiLowCoins and stores whether the coin store should show: false only when the
     * count becomes exactly 0, true otherwise (negative counts included). For example, 1 becomes 0
     * and the flag turns false, so onResume switches the start button to "Watch Video" and a start
     * tap shows a rewarded ad.
     */
    public final void decrementPlayCount() {
        GameState gameState = this.gameState;
        long count = gameState.hiLowCoins - 1L;
        gameState.hiLowCoins = count;
        if (count == 0L) {
            PreferenceManager.setCoinStoreShows(false);
        } else {
            PreferenceManager.setCoinStoreShows(true);
        }
        // Both labels show the new count, each with a leading space.
        freeCountText.setText(" " + gameState.formatCount(gameState.hiLowCoins));
        coinText.setText(" " + gameState.formatCount(gameState.hiLowCoins));
    }

    /**
     * Pre-decrements freePlayCount: 2 becomes 1 and shows the Free_Play_Count text with 1, while 1
     * becomes 0 and shows the Play_For_Free text.
     */
    public final void decrementFreeCount() {
        GameState gameState = this.gameState;
        if (--gameState.freePlayCount > 0) {
            freeCountText.setText(String.valueOf(getResources().getString(R.string.Free_Play_Count) + " " + gameState.freePlayCount));
        } else {
            freeCountText.setText(getResources().getString(R.string.Play_For_Free));
        }
    }

    /**
     * Builds {"key": sessionKey, "act": action}. org.json's put with a null value drops the key,
     * so a null sessionKey sends only "act". A failure while building is printed and the event is
     * sent anyway.
     */
    public final void sendAction(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", sessionKey);
            jsonObject.put("act", action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.sendEvent(EVENT_TYPE, jsonObject);
    }

    @Override
    public final void finish() {
        super.finish();
        // Cleared after super.finish so code posting through the static field finds null instead
        // of this closing screen.
        uiHandler = null;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation transitionAnim;
        if (animation == toMiddleAnim) {
            if (showCardFront) {
                // The image is changed between the two halves, so the first half ends on the back
                // and the second half starts on the face.
                cardImageName = cardImageName.toLowerCase().replace("-", "");
                int resId = getResources().getIdentifier(cardImageName, "drawable", getPackageName());
                Drawable drawable = getResources().getDrawable(resId);
                closeCardImage.setImageDrawable(drawable);
            }
            closeCardImage.clearAnimation();
            transitionAnim = fromMiddleAnim;
            closeCardImage.setAnimation(transitionAnim);
            closeCardImage.startAnimation(transitionAnim);
        } else {
            showCardFront = !showCardFront;
        }

        // Assigned again because the toMiddleAnim branch may not have run; the check below
        // compares against fromMiddleAnim itself.
        transitionAnim = fromMiddleAnim;
        if (animation == transitionAnim && autoRepeatFlag.equals("true")) {
            closeCardImage.startAnimation(cardTransAnim);
        }

        // Puts the back image onto the closed card and the drawn card onto the open card. It
        // re-enables the two buttons that a high or low tap dimmed, and this is the only place
        // after a choice where that happens.
        if (animation == cardTransAnim) {
            closeCardImage.setImageResource(R.drawable.card_2);
            cardImageName = cardImageName.toLowerCase().replace("-", "");
            int resId = getResources().getIdentifier(cardImageName, "drawable", getPackageName());
            Drawable drawable = getResources().getDrawable(resId);
            openCardImage.setImageDrawable(drawable);
            lowButton.setAlpha(1.0f);
            highButton.setAlpha(1.0f);
            lowButton.setClickable(true);
            highButton.setClickable(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onBackPressed() {
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
            helpDialog = null;
        }
        ApiClient.reportWebAlert("Closing Mini Games");
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    @Override
    public void onClick(View view) {
        // Sound 6 plays for every click, including taps that match none of the branches.
        soundManager.playSound(6);
        if (view == homeButton) {
            homeButton.startAnimation(buttonClickAnim);
            // closeMiniGames is the only difference from the close button, which sets it to false.
            gameState.appState.closeMiniGames = true;
            ApiClient.reportWebAlert("Closing Mini Games");
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == coinText) {
            // the coin label has no action of its own
        } else if (view == helpCloseButton) {
            helpCloseButton.startAnimation(buttonClickAnim);
            if (helpDialog != null && helpDialog.isShowing()) {
                helpDialog.dismiss();
            }
        } else if (view == helpButton) {
            helpButton.startAnimation(buttonClickAnim);
            // The help dialog is built once and reused. requestWindowFeature(1) is
            // Window.FEATURE_NO_TITLE and must come before setContentView.
            if (helpDialog == null) {
                helpDialog = new Dialog(this, R.style.Theme_Transparent);
                helpDialog.requestWindowFeature(1);
                helpDialog.setContentView(R.layout.activity_hilowhelp);
                if (helpDialog.getWindow() != null) {
                    helpDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
                }
                helpCloseButton = helpDialog.findViewById(R.id.hilow_help_close);
                helpListLeft = helpDialog.findViewById(R.id.listView);
                helpListRight = helpDialog.findViewById(R.id.listView1);
                helpCloseButton.setOnClickListener(this);
                TextView helpText1 = helpDialog.findViewById(R.id.hilo_hlp_text1);
                TextView helpText2 = helpDialog.findViewById(R.id.hilo_hlp_text2);
                TextView helpTitle = helpDialog.findViewById(R.id.hilo_hlp_title);
                helpText1.setTypeface(gameState.typeface, Typeface.BOLD);
                helpText2.setTypeface(gameState.typeface, Typeface.BOLD);
                helpTitle.setTypeface(gameState.typeface);
                helpListLeft.setAdapter(new HiLowListAdapter(this, 0));
                helpListRight.setAdapter(new HiLowListAdapter(this, 1));
            }
            // A dialog cannot be shown while its activity is finishing or destroyed.
            if (isDestroyed() || isFinishing()) return;
            Dialog helpDialog = this.helpDialog;
            if (helpDialog == null || helpDialog.isShowing()) return;
            // FLAG_NOT_FOCUSABLE (8) is set while the dialog is shown and its decor visibility is
            // applied, then cleared so the dialog can take input.
            helpDialog.getWindow().setFlags(8, 8);
            helpDialog.show();
            UiUtils.setDecorVisibility(helpDialog, 5894); // Immersive mode
            helpDialog.getWindow().clearFlags(8);
        } else if (view == closeButton) {
            closeButton.startAnimation(buttonClickAnim);
            gameState.appState.closeMiniGames = false;
            ApiClient.reportWebAlert("Closing Mini Games");
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        // High button selection
        if (view == highButton) {
            // Under basicRules a counter is decremented only when choiceMode is 0. With neither
            // rule set it is always decremented according to lastChoice. With only extendedRules
            // nothing is decremented. For example, basicRules true, choiceMode 0 and lastChoice
            // "1" decrements the free play count.
            if (basicRules) {
                if (lastChoice != null && lastChoice.equals(PLAY_TYPE_COINS) && choiceMode == CHOICE_MODE_FREE) {
                    decrementPlayCount();
                }
                if (lastChoice != null && lastChoice.equals(PLAY_TYPE_FREE) && choiceMode == CHOICE_MODE_FREE) {
                    decrementFreeCount();
                }
            } else if (!extendedRules) {
                if (lastChoice != null && lastChoice.equals(PLAY_TYPE_COINS)) {
                    decrementPlayCount();
                }
                if (lastChoice != null && lastChoice.equals(PLAY_TYPE_FREE)) {
                    decrementFreeCount();
                }
            }
            // The progress bar is shown and both buttons stay dimmed and unclickable until
            // cardTransAnim ends or start is tapped again.
            progressBar.setVisibility(View.VISIBLE);
            sendAction(ACTION_HIGH);
            lowButton.setAlpha(0.4f);
            lowButton.setClickable(false);
            highButton.setAlpha(0.4f);
            highButton.setClickable(false);
        }

        // Low button selection
        if (view == lowButton) {
            // Same rule table as the high button, but equals is called on lastChoice directly, so
            // it must be non-null here.
            if (basicRules) {
                if (lastChoice.equals(PLAY_TYPE_COINS) && choiceMode == CHOICE_MODE_FREE) {
                    decrementPlayCount();
                }
                if (lastChoice.equals(PLAY_TYPE_FREE) && choiceMode == CHOICE_MODE_FREE) {
                    decrementFreeCount();
                }
            } else if (!extendedRules) {
                if (lastChoice.equals(PLAY_TYPE_COINS)) {
                    decrementPlayCount();
                }
                if (lastChoice.equals(PLAY_TYPE_FREE)) {
                    decrementFreeCount();
                }
            }
            progressBar.setVisibility(View.VISIBLE);
            sendAction(ACTION_LOW);
            highButton.setAlpha(0.4f);
            highButton.setClickable(false);
            lowButton.setAlpha(0.4f);
            lowButton.setClickable(false);
        }

        // Bottom close button
        if (view == bottomCloseButton) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }

        // Start button (play / watch video)
        if (view == startButton) {
            // While the coin store shows, a tap resets the buttons and the closed card and asks
            // for a new round with "SHL_NEW". Otherwise a rewarded ad is loaded and shown in its
            // place.
            if (PreferenceManager.isCoinStoreShows()) {
                chipText.setText(" ");
                lowButton.setAlpha(1.0f);
                highButton.setAlpha(1.0f);
                lowButton.setClickable(true);
                highButton.setClickable(true);
                progressBar.setVisibility(View.VISIBLE);
                showCardFront = true;
                try {
                    JSONObject data = new JSONObject();
                    if (!PreferenceManager.isCoinStoreShows()) {
                        data.put("videoReward", true);
                    }
                    ApiClient.sendEvent("SHL_NEW", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                closeCardImage.setImageResource(R.drawable.card_2);
            } else {
                AdManager2.getInstance().loadRewardedAd();
                AdManager2.getInstance().showRewardedAd(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_hilo);
        // Created early because showMessage and the please-wait text below depend on it.
        loadingHelper = new LoadingDialog(this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        soundManager = SoundPlayer.getInstance(this);
        ImageView cardBackground = findViewById(R.id.card_bg_highlow);
        ImageView cardBackground1 = findViewById(R.id.card_bg_highlow1);
        backgroundLayout = findViewById(R.id.hilobg);
        firstFrame = findViewById(R.id.da_hilowFirstFrame1);
        chipCountView = findViewById(R.id.activity_table_buy_chip);
        GameState gameState = this.gameState;
        // Shows the stored total at once; later changes go through updateChipCount.
        chipCountView.setText(gameState.formatChips(gameState.appState.chips));
        chipCountView.setTypeface(gameState.typeface);
        adImage = findViewById(R.id.imgAds);
        progressBar = findViewById(R.id.progress);
        messageText = findViewById(R.id.txt_msg);
        messageText.setTypeface(gameState.typeface);
        coinText = findViewById(R.id.highlow_coin);
        homeButton = findViewById(R.id.hilo_home);
        homeButton.setOnClickListener(this);
        TextView titleText = findViewById(R.id.hilopo_title);
        titleText.setTypeface(gameState.typeface);
        coinText.setTypeface(gameState.typeface);
        closeButton = findViewById(R.id.acthilo_close);
        closeButton.setOnClickListener(this);
        chipText = findViewById(R.id.da_hilowchiptxt);
        chipText.setTypeface(gameState.typeface);
        chipText.setVisibility(View.VISIBLE);
        openCardImage = findViewById(R.id.da_highlow_opencard);
        closeCardImage = findViewById(R.id.da_highlow_closecard);
        coinIcon = findViewById(R.id.da_hilowcoinicon);
        distText = findViewById(R.id.da_hilow_distext);
        distText.setText(getResources().getString(R.string.PlayHilomessage));
        distText.setTypeface(gameState.typeface);
        freeCountText = findViewById(R.id.da_hilowfreecount);
        freeCountText.setTypeface(gameState.typeface);
        winChipsText = findViewById(R.id.da_hilow_winchips);
        winChipsText.setTypeface(gameState.typeface);
        playForText = findViewById(R.id.da_hilowtextplayfor);
        playForText.setTypeface(gameState.typeface);
        AnimationUtils.loadAnimation(this, R.anim.scale);
        coinImage = findViewById(R.id.da_hilowcoinimage);
        highButton = findViewById(R.id.da_high_btn);
        highButton.setOnClickListener(this);
        lowButton = findViewById(R.id.da_low_btn);
        lowButton.setOnClickListener(this);
        startButton = findViewById(R.id.da_hilowstart_btn);
        startButton.setOnClickListener(this);
        startButton.setTypeface(gameState.typeface);
        bottomCloseButton = findViewById(R.id.da_hilowclose_btn1);
        bottomCloseButton.setOnClickListener(this);
        helpButton = findViewById(R.id.da_hilo_help);
        helpButton.setOnClickListener(this);
        coinText.setOnClickListener(this);
        // The start frame, start and close buttons and message start hidden. They are shown only
        // when no coins are left.
        firstFrame.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
        winChipsText.setVisibility(View.GONE);
        playForText.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        adImage.setVisibility(View.GONE);
        bottomCloseButton.setVisibility(View.GONE);
        coinImage.setVisibility(View.GONE);
        // Set before the round request below, so it exists before any reply to that request
        // arrives.
        uiHandler = new Handler(new MessageCallback(this, 10));
        // With coins left, a please-wait message is shown and a round is requested at once. With
        // none, the start frame is shown and the player must tap start.
        if (gameState.hiLowCoins > 0L) {
            String pleaseWait = getResources().getString(R.string.PleaseWait);
            LoadingDialog loadingHelper = this.loadingHelper;
            if (loadingHelper != null) {
                UiUtils.sendConcatenated("", pleaseWait, loadingHelper);
            }
            try {
                JSONObject data = new JSONObject();
                // videoReward is added only when the coin store is hidden.
                if (!PreferenceManager.isCoinStoreShows()) {
                    data.put("videoReward", true);
                }
                ApiClient.sendEvent("SHL_NEW", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            firstFrame.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
            bottomCloseButton.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.VISIBLE);
        }
        chipText.setText(" ");
        try {
            lowButton.setAlpha(1.0f);
            highButton.setAlpha(1.0f);
            lowButton.setClickable(true);
            highButton.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showCardFront = true;
        closeCardImage.setImageResource(R.drawable.card_2);
        // All three animations report to this activity, so onAnimationEnd receives each of them
        // and tells them apart by reference.
        fromMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        fromMiddleAnim.setAnimationListener(this);
        toMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        toMiddleAnim.setAnimationListener(this);
        cardTransAnim = AnimationUtils.loadAnimation(this, R.anim.hilowcard_trans);
        cardTransAnim.setAnimationListener(this);
    }

    @Override
    public final void onDestroy() {
        GameState gameState = this.gameState;
        super.onDestroy();
        try {
            if (helpDialog != null && helpDialog.isShowing()) {
                helpDialog.dismiss();
            }
            try {
                Dialog buyDialog = gameState.buyDialog;
                if (buyDialog != null && buyDialog.isShowing()) {
                    gameState.buyDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loadingHelper != null) {
                loadingHelper.cleanup();
                loadingHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!PreferenceManager.isCoinStoreShows()) {
            startButton.setText("Watch Video");
            adImage.setVisibility(View.VISIBLE);
        }
        coinText.setVisibility(PreferenceManager.isCoinStoreShows() ? View.VISIBLE : View.INVISIBLE);
        freeCountText.setVisibility(PreferenceManager.isCoinStoreShows() ? View.VISIBLE : View.INVISIBLE);
        coinIcon.setVisibility(PreferenceManager.isCoinStoreShows() ? View.VISIBLE : View.INVISIBLE);
        PreferenceManager.getLanguage();
        CountdownTimer countdownTimer = CountdownHelper.countdownTimer;
        GameSocketClient billingHelper = this.gameState.billingConnection;
        billingHelper.appContext = this;
        billingHelper.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
        chipCountView.setText(this.gameState.formatChips(this.gameState.appState.chips));
        coinText.setText(this.gameState.formatCount(this.gameState.hiLowCoins));
    }
}
