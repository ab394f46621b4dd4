/*
 * Runs a five-card draw poker screen. onCreate reads the bet steps, the starting bet index and
 * nine multiplier values from the "data" JSON extra, then binds the numbered card, hold and
 * highlight views by resource name. A tap on draw sends SVPDF with the bet on the first tap and
 * SVPDS with the held positions and round id on the second, through SocketEmitter, and then
 * disables the controls. Static methods parse the JSON replies and schedule card reveals and flips
 * on the shared uiHandler, 200 ms apart per position, followed by the win state. The chip total
 * lives in AppState and is shown either as a count animation or as directly written text.
 */
package com.dorlalio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.safedk.android.utils.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.MagicTextView;
import utils.PreferenceManager;

public class VideoPoker extends BaseActivity implements View.OnClickListener {

    /**
     * Singleton shared with other screens; this screen reads its typeface, connection and store
     * info, and reads and writes its chips total.
     */
    public final AppState appState = AppState.getInstance();

    public SoundPlayer sound;
    public ActivityHelper progressHelper;
    /**
     * Static so that the static reply methods can post delayed work. onCreate assigns it, onResume
     * hands it to GameSocketClient, and finish empties its queue.
     */
    public static Handler uiHandler;
    public Animation buttonClickAnim;
    public Animation tweenAlphaAnim;
    /**
     * Holds the running crown pulse from startPulseAnimation so that resetCards and the next pulse
     * can stop it before anything else runs.
     */
    public AnimatorSet setVideoPokerParticleAnimation;

    public ImageView titleImage, winLabel, betMinusButton, betPlusButton, drawButton, helpButton, closeButton,
            videoTable;
    public TextView addChipsText;
    public ImageView chipIcon, betBackground, greenBox, crownIcon;

    /**
     * Filled in onCreate from ids txt_lbl_1 to txt_lbl_8; winHighlightViews below uses
     * txt_txt_highlight1 to 8 the same way.
     */
    public final TextView[] labelViews = new TextView[8];

    /**
     * Position i in each five-slot array holds the view whose id ends in i + 1, and the same i is
     * the card's index in dealtCards and in the final card array.
     */
    public final ImageView[] cardBackViews = new ImageView[5];
    public final ImageView[] cardFaceViews = new ImageView[5];
    public final ImageView[] holdViews = new ImageView[5];
    public final ImageView[] disabledViews = new ImageView[5];
    public final ImageView[] winHighlightViews = new ImageView[8];

    public MagicTextView betCoinsText, winChipsText;
    public CountAnimationTextView coinsCountText;
    public MagicTextView royalFlushText, straightFlushText, fourOfKindText, fullHouseText, flushText,
            straightText, threeOfKindText, twoPairText, jacksOrBetterText, clickCardsText;

    /**
     * gameData, betValues and rules come from the launch intent; dealtCards is set by dealCards
     * and compared against the final hand in showResult.
     */
    public JSONObject gameData;
    public JSONArray betValues;
    public JSONArray rules;
    public JSONArray dealtCards;

    /**
     * Index into betValues. onClick keeps it between 0 and length - 1.
     */
    public int betIndex = 0;

    /**
     * True while the next draw tap deals a new hand (SVPDF). False means the tap sends the held
     * cards (SVPDS).
     */
    public boolean isFirstDraw = true;

    /**
     * elapsedRealtime of the last click that passed the 500 ms gap check in onClick.
     */
    public long lastClickTime = 0;

    public Point[] cardPoints;
    public final ImageView[] particleViews = new ImageView[10];

    public final int[] labelDrawables = new int[]{
            R.drawable.video_lbl_tryagain, R.drawable.video_lbl_jacksorbetter,
            R.drawable.video_lbl_twopair, R.drawable.video_lbl_3ofakind,
            R.drawable.video_lbl_straight, R.drawable.video_lbl_flush,
            R.drawable.video_lbl_fullhouse, R.drawable.video_lbl_4ofakind,
            R.drawable.video_lbl_straightflush, R.drawable.video_lbl_royalflush};


    /**
     * Attached to every card face in enableCardClicks; each card's position reaches it through the
     * view tag.
     */
    public final ScreenClickListener clickListener = new ScreenClickListener(this, 13);

    /**
     * Round id taken from the deal reply and sent back with SVPDS; it stays empty until the first
     * deal.
     */
    public String gameId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_poker);

        progressHelper = new ActivityHelper(this);

        sound = SoundPlayer.getInstance(this);
        buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        tweenAlphaAnim = AnimationUtils.loadAnimation(this, R.anim.tween_alpha);
        isFirstDraw = true;

        // These are local aliases of the fields, so filling the arrays through them fills the
        // fields.
        TextView[] textViews = labelViews;
        ImageView[] imageViews = winHighlightViews;
        ImageView[] imageViews2 = disabledViews;
        ImageView[] imageViews3 = holdViews;
        ImageView[] imageViews4 = cardFaceViews;
        AppState state = appState;
        // One try covers all three lookup loops. A missing id makes the next call on that view
        // throw, and the rest of the lookups are skipped after the trace is printed.
        try {
            for (int i = 0; i < cardBackViews.length; i++) {

                // Ids are resolved by name at runtime: position 0 uses card_bg_1, img_card1,
                // img_hold1 and img_disable_card1, and so on up to 5.
                cardBackViews[i] = findViewById(
                        this.getResources().getIdentifier("card_bg_" + (i + 1), "id", this.getPackageName()));

                imageViews4[i] = findViewById(
                        this.getResources().getIdentifier("img_card" + (i + 1), "id", this.getPackageName()));

                imageViews3[i] = findViewById(
                        this.getResources().getIdentifier("img_hold" + (i + 1), "id", this.getPackageName()));

                imageViews2[i] = findViewById(
                        this.getResources().getIdentifier("img_disable_card" + (i + 1), "id", this.getPackageName()));

                // Default cards are shown face down
                imageViews4[i].setBackgroundResource(R.drawable.video_card_back);

                // Initially hidden
                imageViews3[i].setVisibility(View.INVISIBLE);
                imageViews2[i].setVisibility(View.INVISIBLE);
            }

            for (int i = 0; i < imageViews.length; i++) {

                imageViews[i] = findViewById(
                        this.getResources().getIdentifier("txt_txt_highlight" + (i + 1), "id", this.getPackageName()));

                imageViews[i].setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < textViews.length; i++) {

                textViews[i] = findViewById(
                        this.getResources().getIdentifier("txt_lbl_" + (i + 1), "id", this.getPackageName()));

                textViews[i].setTypeface(state.typeface, Typeface.BOLD);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        titleImage = (ImageView) findViewById(R.id.imgTitle);
        addChipsText = (TextView) findViewById(R.id.add_chips_text);

        winLabel = (ImageView) findViewById(R.id.lbl_win);
        chipIcon = (ImageView) findViewById(R.id.imgChipIcon);
        winChipsText = (MagicTextView) findViewById(R.id.txt_winchips);

        betBackground = (ImageView) findViewById(R.id.video_btn_bet);
        betMinusButton = (ImageView) findViewById(R.id.imgBetMinus);
        betCoinsText = (MagicTextView) findViewById(R.id.txtBetCoins);
        betPlusButton = (ImageView) findViewById(R.id.imgBetPlus);

        clickCardsText = (MagicTextView) findViewById(R.id.txt_clickcards);
        drawButton = (ImageView) findViewById(R.id.btn_draw);
        closeButton = (ImageView) findViewById(R.id.closebtn);
        helpButton = (ImageView) findViewById(R.id.helpbtn);
        coinsCountText = (CountAnimationTextView) findViewById(R.id.txtCoinsCount);

        videoTable = (ImageView) findViewById(R.id.video_tbl);

        royalFlushText = (MagicTextView) findViewById(R.id.txt_royal_flush_chips);
        straightFlushText = (MagicTextView) findViewById(R.id.txt_straight_flush_chips);
        fourOfKindText = (MagicTextView) findViewById(R.id.txt_4ofAKind_chips);
        fullHouseText = (MagicTextView) findViewById(R.id.txt_fullhouse_chips);
        flushText = (MagicTextView) findViewById(R.id.txt_flush_chips);
        straightText = (MagicTextView) findViewById(R.id.txt_straight_chips);
        threeOfKindText = (MagicTextView) findViewById(R.id.txt_3ofAKind_chips);
        twoPairText = (MagicTextView) findViewById(R.id.txt_twopair_chips);
        jacksOrBetterText = (MagicTextView) findViewById(R.id.txt_jacksorBetter_chips);

        greenBox = (ImageView) findViewById(R.id.box_green_video);
        crownIcon = (ImageView) findViewById(R.id.ic_crown_video);

        // Particle views are added to this root only if it exists; otherwise they are created but
        // never attached.
        ViewGroup view = (ConstraintLayout) findViewById(R.id.main);

        coinsCountText.setText(appState.formatCoins(appState.chips));

        // Ten particle images are built in code and set to GONE so they take no layout space until
        // used.
        for (int j = 0; j < particleViews.length; j++) {
            particleViews[j] = new ImageView(this);
            if (view != null) {
                view.addView(particleViews[j]);
            }
            particleViews[j].setVisibility(View.GONE);

        }

        addChipsText.setVisibility(View.GONE);
        winChipsText.setVisibility(View.GONE);
        chipIcon.setVisibility(View.GONE);
        winLabel.setVisibility(View.GONE);
        betCoinsText.setTypeface(state.typeface, Typeface.BOLD);
        coinsCountText.setTypeface(state.typeface, Typeface.BOLD);
        winChipsText.setTypeface(state.typeface, Typeface.BOLD);
        royalFlushText.setTypeface(state.typeface, Typeface.BOLD);
        straightFlushText.setTypeface(state.typeface, Typeface.BOLD);
        fourOfKindText.setTypeface(state.typeface, Typeface.BOLD);
        fullHouseText.setTypeface(state.typeface, Typeface.BOLD);
        flushText.setTypeface(state.typeface, Typeface.BOLD);
        straightText.setTypeface(state.typeface, Typeface.BOLD);
        threeOfKindText.setTypeface(state.typeface, Typeface.BOLD);
        twoPairText.setTypeface(state.typeface, Typeface.BOLD);
        jacksOrBetterText.setTypeface(state.typeface, Typeface.BOLD);
        clickCardsText.setTypeface(state.typeface, Typeface.BOLD);
        addChipsText.setTypeface(state.typeface, Typeface.BOLD);

        // Attaches all listeners and sets isFirstDraw, so the first draw tap deals.
        enableCardClicks();

        // Expected shape is {"data":{"betvalue":[...],"index":n,"rules":[nine values]}}. Bad JSON
        // or a missing key ends the block, leaving the bet text and multiplier labels unset.
        String jsonString = getIntent().getStringExtra("data");
        try {
            gameData = new JSONObject(jsonString).getJSONObject("data");
            betValues = gameData.getJSONArray("betvalue");

            int i2 = gameData.getInt("index");

            // The bet text and +/- images are set from the starting value before betIndex is
            // stored. Example: betvalue [100,500,1000] with index 0 shows 100 with minus disabled
            // and plus enabled.
            updateBetButtons(betValues.getLong(i2));

            betIndex = i2;

            rules = gameData.getJSONArray("rules");

            // rules are read by position: entry 0 fills the jacks-or-better text and entry 8 the
            // royal flush text, each shown as "x" plus the value. A shorter array throws at the
            // first missing index, so later labels stay blank.
            jacksOrBetterText.setText("x" + rules.get(0).toString());
            twoPairText.setText("x" + rules.get(1).toString());
            threeOfKindText.setText("x" + rules.get(2).toString());
            straightText.setText("x" + rules.get(3).toString());
            flushText.setText("x" + rules.get(4).toString());
            fullHouseText.setText("x" + rules.get(5).toString());
            fourOfKindText.setText("x" + rules.get(6).toString());
            straightFlushText.setText("x" + rules.get(7).toString());
            royalFlushText.setText("x" + rules.get(8).toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created on the main thread in onCreate, so posted runnables and messages run on the UI
        // thread through MessageCallback.
        uiHandler = new Handler(new MessageCallback(this, 28));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Matches the exit transition used by the close button.
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
    }

    public final void showProgressMessage(String message) {
        if (progressHelper != null) {
            // Runs only when the helper was built in onCreate; the message is joined to an empty
            // prefix.
            UiUtils.sendConcatenated("", message, progressHelper);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The player is a static shared by the app; it is paused and rewound to the start, and
            // any error is swallowed.
            MediaPlayer player = SoundPlayer.mediaPlayer;
            if (player != null && player.isPlaying()) {
                SoundPlayer.mediaPlayer.pause();
                SoundPlayer.mediaPlayer.seekTo(0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onResume() {
        // The connection and socket client are pointed at this activity and its handler before
        // super.onResume, so callbacks reach this screen once it is in front.
        appState.connection.appContext = this;
        appState.connection.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
        super.onResume();

        // When the preferences are not ready and the app is not connected, Maintenance opens with
        // value 1 on top; this activity is not finished.
        if (!PreferenceManager.ready && !appState.connected) {
            Intent intent = new Intent(this, Maintenance.class);
            intent.putExtra("value", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedkStartActivity(this, intent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }

        // Rewrites the total from AppState each time the screen comes back to the front.
        coinsCountText.setText(appState.formatChips(appState.chips));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting resource 0 removes each background so the views stop holding the drawables. One
        // try covers the whole loop, so a null view ends the clearing early.
        try {
            for (int i = 0; i < cardBackViews.length; i++) {
                cardBackViews[i].setBackgroundResource(0);
                cardFaceViews[i].setBackgroundResource(0);
                holdViews[i].setBackgroundResource(0);
                disabledViews[i].setBackgroundResource(0);

            }
            for (ImageView imageView : winHighlightViews) {
                imageView.setBackgroundResource(0);
            }
            titleImage.setBackgroundResource(0);
            winLabel.setBackgroundResource(0);
            chipIcon.setBackgroundResource(0);
            betBackground.setBackgroundResource(0);
            betMinusButton.setBackgroundResource(0);
            betPlusButton.setBackgroundResource(0);
            drawButton.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
            helpButton.setBackgroundResource(0);
            videoTable.setBackgroundResource(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given bet and picks the +/- images from it. The listeners are re-attached on each
     * call.
     */
    public final void updateBetButtons(long currentBet) {
        betCoinsText.setText(" " + appState.formatChips(currentBet) + " ");
        betPlusButton.setOnClickListener(this);
        betMinusButton.setOnClickListener(this);
        try {
            // Compares values, not betIndex: minus turns grey only when the shown bet equals the
            // first entry, and plus only when it equals the last. An empty array throws at
            // getLong(0), which is caught, and the images are left unchanged.
            if (currentBet == betValues.getLong(0)) {
                betMinusButton.setBackgroundResource(R.drawable.video_btn_minus_disable);
            } else {
                betMinusButton.setBackgroundResource(R.drawable.video_btn_minus);
            }

            if (currentBet == betValues.getLong(betValues.length() - 1)) {
                betPlusButton.setBackgroundResource(R.drawable.video_btn_plus_disable);
            } else {
                betPlusButton.setBackgroundResource(R.drawable.video_btn_plus);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        // The bet buttons do nothing at either end of the list. Example: with three values and
        // betIndex 2, plus returns with no sound or animation.
        if (view == betPlusButton) {
            if (betIndex >= betValues.length() - 1) {
                return;
            }
            betPlusButton.startAnimation(buttonClickAnim);
            sound.playSound(12);
            try {
                betIndex++;
                updateBetButtons(betValues.getLong(betIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == betMinusButton) {
            if (betIndex <= 0) {
                return;
            }
            betMinusButton.startAnimation(buttonClickAnim);
            sound.playSound(12);
            try {
                betIndex--;
                updateBetButtons(betValues.getLong(betIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Bet taps also reach this check and refresh lastClickTime, since their ids are not in the
        // switch. Example: a bet tap at 1000 ms followed by a draw tap at 1300 ms gives 300 < 500,
        // so the draw is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        JSONObject jsonObject;
        switch (view.getId()) {
            case R.id.btn_draw:
                drawButton.startAnimation(buttonClickAnim);
                try {
                    // The deal request carries only the bet value. The draw request carries the
                    // held positions as "c" and the round id from the deal reply.
                    if (isFirstDraw) {
                        showProgressMessage(getResources().getString(R.string.PleaseWait));
                        jsonObject = new JSONObject();

                        jsonObject.put("betvalue", betValues.getLong(betIndex));
                        SocketEmitter.sendEvent("SVPDF",
                                jsonObject);
                    } else {
                        showProgressMessage(getResources().getString(R.string.PleaseWait));
                        JSONArray jSONArray2 = new JSONArray(heldCards);
                        jsonObject = new JSONObject();
                        jsonObject.put("c", jSONArray2);
                        jsonObject.put("id", gameId);
                        SocketEmitter.sendEvent("SVPDS", jsonObject);
                    }

                    // Removes every listener and dims the buttons until enableCardClicks runs
                    // again, so a second request cannot be sent from this screen meanwhile.
                    disableCardClicks();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.closebtn:
                sound.playSound(6);
                closeButton.startAnimation(buttonClickAnim);
                // The overridden finish also clears pending handler work before the exit
                // transition.
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case R.id.helpbtn:
                sound.playSound(6);
                helpButton.startAnimation(buttonClickAnim);
                Intent help = new Intent(this, VideoPokerHelp.class);
                // The help screen receives the rules array as JSON text under "wins".
                help.putExtra("wins", String.valueOf(rules));
                safedkStartActivity(this, help);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                break;
            case R.id.txtCoinsCount:
                sound.playSound(6);
                coinsCountText.startAnimation(buttonClickAnim);
                // The store opens straight away when the pack list is already loaded. Otherwise
                // CSNEW asks for it and the wait message is shown.
                if (appState.storeInfo.packs.length() > 0) {
                    Intent intent = new Intent(this, Store.class);
                    UiUtils.putJsonExtra(appState.storeInfo.packs, intent,
                            "DATA", "isTableScreen",
                            false);
                    safedkStartActivity(this, intent);
                    overridePendingTransition(R.anim.dialogue_scale_anim_open,
                            R.anim.none);
                } else {
                    showProgressMessage(getResources().getString(R.string.PleaseWait));
                    SocketEmitter.sendEvent("CSNEW",
                            new JSONObject());
                }
                break;
        }
    }

    /**
     * Makes this activity the click handler for every control, attaches clickListener to each card
     * and restores full alpha on close and draw.
     */
    public final void enableCardClicks() {
        // Every path that returns the button to the deal image comes here: the next tap deals.
        isFirstDraw = true;
        coinsCountText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        betPlusButton.setOnClickListener(this);
        betMinusButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        for (int i = 0; i < cardFaceViews.length; i++) {
            cardFaceViews[i].setOnClickListener(clickListener);
            // Each tag is the card's position 0 to 4, which clickListener reads to know which card
            // was tapped.
            cardFaceViews[i].setTag(Integer.valueOf(i));
        }
        closeButton.setAlpha(1.0f);
        drawButton.setAlpha(1.0f);
    }

    /**
     * Detaches every handler and dims close and draw to half alpha. The tags are rewritten with
     * the same positions, so card indexes never shift.
     */
    public final void disableCardClicks() {
        closeButton.setOnClickListener(null);
        coinsCountText.setOnClickListener(null);
        betPlusButton.setOnClickListener(null);
        betMinusButton.setOnClickListener(null);
        drawButton.setOnClickListener(null);
        helpButton.setOnClickListener(null);
        for (int i = 0; i < cardFaceViews.length; i++) {
            cardFaceViews[i].setOnClickListener(null);
            cardFaceViews[i].setTag(Integer.valueOf(i));
        }
        closeButton.setAlpha(0.5f);
        drawButton.setAlpha(0.5f);
    }

    /**
     * Takes a View visibility constant and applies it to all four bet controls together.
     */
    public final void setBetVisibility(int visible) {
        betPlusButton.setVisibility(visible);
        betMinusButton.setVisibility(visible);
        betCoinsText.setVisibility(visible);
        betBackground.setVisibility(visible);
    }

    /**
     * The win amount row is always hidden. Faces, highlights, disabled overlays, the green box and
     * the crown pulse are reset only when isWin is 0; any other value leaves them as they are.
     */
    public final void resetCards(int isWin) {
        setWinVisibility(View.INVISIBLE);
        if (isWin == 0) {
            for (ImageView imageView : cardFaceViews) {
                imageView.setBackgroundResource(R.drawable.video_card_back);
            }
            for (ImageView imageView : winHighlightViews) {
                if (imageView.getAnimation() != null) {
                    imageView.clearAnimation();
                }
                imageView.setVisibility(View.INVISIBLE);
            }
            for (ImageView imageView : disabledViews) {
                imageView.setVisibility(View.INVISIBLE);
            }
            if (greenBox.getAnimation() != null) {
                greenBox.clearAnimation();
            }
            greenBox.setVisibility(View.GONE);
            if (crownIcon.getAnimation() != null) {
                crownIcon.clearAnimation();
            }
            // Listeners are removed before end so that stopping the set does not run its end
            // callback.
            if (setVideoPokerParticleAnimation != null) {
                setVideoPokerParticleAnimation.removeAllListeners();
                setVideoPokerParticleAnimation.end();
                setVideoPokerParticleAnimation.cancel();
            }

        }
    }

    public final void setWinVisibility(int visible) {
        winLabel.setVisibility(visible);
        chipIcon.setVisibility(visible);
        winChipsText.setVisibility(visible);
    }

    /**
     * Positions of the held cards. It is replaced with a fresh list on each deal and each result,
     * and sent as "c" with SVPDS.
     */
    public ArrayList heldCards = new ArrayList<>();

    // Resolves a card name to its drawable id, dropping any '-' characters
    public static int getCardDrawableId(VideoPoker videoPoker, String name) {
        // Example: "a-b" becomes "ab". A name with no matching drawable gives 0 from
        // getIdentifier.
        String resourceName = name.contains("-") ? name.replace("-", "") : name;
        return videoPoker.getResources().getIdentifier(resourceName, "drawable", videoPoker.getPackageName());
    }

    /**
     * Turns every card face down, clears the holds, hides the bet controls, stores the round id
     * and dealt cards from the reply's data object, then schedules one reveal per card.
     */
    public static void dealCards(VideoPoker videoPoker, String str) {
        try {
            for (ImageView imageView : videoPoker.cardFaceViews) {
                imageView.setBackgroundResource(R.drawable.video_card_back);
            }
            videoPoker.heldCards = new ArrayList<>();
            videoPoker.setBetVisibility(View.INVISIBLE);
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            videoPoker.gameId = jSONObject.getString("id");
            videoPoker.dealtCards = jSONObject.getJSONArray("card");
            for (int i = 0; i < videoPoker.dealtCards.length(); i++) {
                // Reveals are 200 ms apart by position: five cards run at 0, 200, 400, 600 and 800
                // ms. uiHandler must already exist from onCreate.
                uiHandler.postDelayed(new CardDealRunnable(i, 1, videoPoker), i * 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorCode 0 gives dialog type 1 with "Try Again"; any other code gives type 2 with "Cancel".
     * "Buy Now" is the second button, and the callback receives errorCode and this activity.
     */
    public static void showErrorDialog(VideoPoker videoPoker, String str, int errorCode) {
        try {
            videoPoker.appState.showAlertDialog(videoPoker, "", "Alert",
                    str, errorCode == 0 ? 1 : 2, errorCode == 0 ? "Try Again" : "Cancel", "Buy Now", "",
                    new com.facebook.appevents.OooOOo(errorCode, 17, videoPoker));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the holds and prompt, parses the win flag, amount, final wallet, winning cards and
     * final hand, flips the cards that changed, and then schedules PokerWinState.
     */
    public static void showResult(VideoPoker videoPoker, String str) {
        try {
            videoPoker.heldCards = new ArrayList<>();
            for (ImageView imageView : videoPoker.holdViews) {
                imageView.setVisibility(View.INVISIBLE);
            }
            videoPoker.clickCardsText.setVisibility(View.INVISIBLE);
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            int winCode = jSONObject.getInt("winFlag");
            long winChips = jSONObject.getLong("winChips");
            long finalWallet = jSONObject.getLong("finalChips");
            JSONArray winningCards = jSONObject.getJSONArray("winCard");
            JSONArray finalCards = jSONObject.getJSONArray("card");

            // flippedCount ends as one past the last changed position, or 0 when nothing changed,
            // which puts the result at 100 ms. Example: dealt [A,B,C,D,E] and final [A,X,C,Y,E]
            // give 4.
            int flippedCount = 0;
            for (int i = 0; i < videoPoker.dealtCards.length(); i++) {
                // finalCards must be at least as long as dealtCards; otherwise getString throws,
                // the error is printed and no result is posted.
                if (!finalCards.getString(i).contentEquals(videoPoker.dealtCards.getString(i))) {
                    flippedCount = i + 1;
                }
            }
            for (int i2 = 0; i2 < videoPoker.dealtCards.length(); i2++) {
                if (!finalCards.getString(i2).contentEquals(videoPoker.dealtCards.getString(i2))) {
                    // Only changed cards turn face down and flip, while unchanged ones stay face
                    // up. The delay follows position, so if only card 3 changes it flips at 600
                    // ms.
                    videoPoker.cardFaceViews[i2].setBackgroundResource(R.drawable.video_card_back);
                    uiHandler.postDelayed(new CardFlipRunnable(videoPoker, i2, finalCards), i2 * 200);
                }
            }
            // The result is timed from the position of the last changed card. If cards 0 and 1 change, they
            // flip at 0 and 200 ms and the result runs at 2 * 200 + 100 = 500 ms.
            uiHandler.postDelayed(new PokerWinState(videoPoker, winCode, winChips, finalWallet, winningCards),
                    (flippedCount * 200) + 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Cubic Bezier value at t for the control values p0..p3
    public final float bezierInterpolate(float p0, float p1, float p2, float p3, float t) {
        // u weights the earlier control values and t the later ones in each blend.
        float u = 1.0f - t;
        float mid = (t * p2) + (p1 * u);
        // Evaluates t times the quadratic curve of p1..p3 plus u times the quadratic curve of
        // p0..p2. t = 0 gives p0 and t = 1 gives p3; with p0 = 0, p1 = 0, p2 = 1, p3 = 1 and t =
        // 0.5 the result is 0.5.
        return ((((p3 * t) + (u * p2)) * t) + (mid * u)) * t + ((t * mid) + ((t * p1) + (p0 * u)) * u) * u;
    }

    public static void showLoseChips(VideoPoker videoPoker, long winChips) {
        // Red text with the amount, sliding upward by the negative _minus16sdp dimension over one
        // second. When animation is not allowed, the counter is rewritten from AppState.chips
        // instead.
        videoPoker.addChipsText.setTextColor(Color.RED);
        videoPoker.addChipsText.setText("" + videoPoker.appState.formatChips(winChips));
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, videoPoker.getResources().getDimension(R.dimen._minus16sdp));
        animation.setDuration(1000L);
        if (AppState.canAnimate(videoPoker)) {
            videoPoker.addChipsText.setVisibility(View.VISIBLE);
            videoPoker.addChipsText.setAnimation(animation);
        } else {
            videoPoker.coinsCountText.setText("" + videoPoker.appState.formatChips(videoPoker.appState.chips));
        }
        // AnimationEndListener receives the amount and handles the end of the slide.
        animation.setAnimationListener(new AnimationEndListener(videoPoker, winChips, 2));
    }

    public static void showWinChips(int winType, long winChips, long finalWallet, VideoPoker videoPoker) {
        // Green "+" text that starts 16sdp below its place and rises into it over one second.
        videoPoker.addChipsText.setTextColor(Color.GREEN);
        videoPoker.addChipsText.setText("+" + videoPoker.appState.formatChips(winChips));
        Animation translate = new TranslateAnimation(0.0f, 0.0f, videoPoker.getResources().getDimension(R.dimen._16sdp), 0.0f);
        translate.setDuration(1000L);
        if (AppState.canAnimate(videoPoker)) {
            videoPoker.addChipsText.setVisibility(View.VISIBLE);
            videoPoker.addChipsText.setAnimation(translate);
        } else {
            // Without animation, the same WinAnimationListener work is posted through
            // UiActionTask: after 2000 ms when winType is 9, and after 1500 ms otherwise.
            uiHandler.postDelayed(new UiActionTask(new WinAnimationListener(videoPoker, winChips, finalWallet), 3), winType == 9 ? 2000L : 1500L);
        }
        translate.setAnimationListener(new WinAnimationListener(videoPoker, winChips, finalWallet));
    }

    public static void updateChipsCount(int updateAmount, int simultaneousUpdate, long previousWallet, long newWallet, VideoPoker videoPoker) {
        AppState appState = videoPoker.appState;
        // animateCount takes ints. A wallet outside the int range skips the count-up, and the
        // total is written directly.
        if (!(previousWallet >= -2147483648L && previousWallet <= 2147483647L && newWallet >= -2147483648L && newWallet <= 2147483647L)) {
            appState.chips = newWallet;
            videoPoker.coinsCountText.setText("" + appState.formatChips(newWallet));
            if (simultaneousUpdate == 0) {
                uiHandler.postDelayed(new UiActionTask(videoPoker, 6), 1500L);
            }
        } else if (appState.chips < 1000000) {
            if (updateAmount == 1) {
                videoPoker.coinsCountText.numberFormat = new DecimalFormat("###,###,###");
                videoPoker.coinsCountText.animator.setDuration(500L);
                videoPoker.coinsCountText.animateCount((int) (previousWallet + newWallet), (int) newWallet);
            } else {
                videoPoker.coinsCountText.numberFormat = new DecimalFormat("###,###,###");
                videoPoker.coinsCountText.animator.setDuration(1000L);
                videoPoker.coinsCountText.animateCount((int) (newWallet - previousWallet), (int) newWallet);
            }
            videoPoker.coinsCountText.valueFormatter = new AnimationTask(simultaneousUpdate, 3, newWallet, videoPoker);
        } else {
            // From one million chips up the total is written directly, as in the out-of-range
            // branch. In both direct branches, simultaneousUpdate 0 posts UiActionTask 1500 ms
            // later.
            appState.chips = newWallet;
            videoPoker.coinsCountText.setText("" + appState.formatChips(newWallet));
            if (simultaneousUpdate == 0) {
                uiHandler.postDelayed(new UiActionTask(videoPoker, 6), 1500L);
            }
        }
    }

    public static void startPulseAnimation(VideoPoker videoPoker) {
        // Any earlier pulse is stopped with its listeners removed first, so its end callback does
        // not run alongside the new one.
        if (videoPoker.setVideoPokerParticleAnimation != null) {
            videoPoker.setVideoPokerParticleAnimation.removeAllListeners();
            videoPoker.setVideoPokerParticleAnimation.end();
            videoPoker.setVideoPokerParticleAnimation.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(videoPoker.crownIcon, "scaleX", 1.5f);
        // Repeat mode 2 is reverse: the crown grows to 1.5 over 1000 ms and shrinks back over
        // another 1000 ms.
        scaleX.setRepeatMode(2);
        scaleX.setRepeatCount(1);
        scaleX.setDuration(1000L);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(videoPoker.crownIcon, "scaleY", 1.5f);
        scaleY.setRepeatMode(2);
        scaleY.setRepeatCount(1);
        scaleY.setDuration(1000L);
        // Five reverse repeats make six 200 ms passes between -5 and 5 degrees, 1200 ms in all,
        // ending back at -5.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(videoPoker.crownIcon, "rotation", -5.0f, 5.0f);
        rotation.setRepeatMode(2);
        rotation.setRepeatCount(5);
        rotation.setDuration(200L);
        videoPoker.setVideoPokerParticleAnimation = new AnimatorSet();
        videoPoker.setVideoPokerParticleAnimation.playTogether(scaleX, scaleY, rotation);
        videoPoker.setVideoPokerParticleAnimation.start();
        // The set ends with its longest child, after 2000 ms, and AnimatorEndDispatcher then runs.
        videoPoker.setVideoPokerParticleAnimation.addListener(new AnimatorEndDispatcher(videoPoker, 3));

    }

    @Override
    public final void finish() {
        // Drops every queued runnable and message on the static handler, including the delayed
        // deal, flip and result tasks, so none run after the screen closes.
        super.finish();
        try {
            if (uiHandler != null) {
                uiHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds getLeft up the parent chain until the parent is the root view, giving x relative to the
     * root. Example: left 10 inside a parent at 40 whose parent is the root gives 50.
     */
    public static int getAbsoluteLeft(View view) {
        if (view.getParent() == view.getRootView())
            return view.getLeft();
        else
            return getAbsoluteLeft((View) view.getParent()) + view.getLeft();
    }

    /**
     * Same walk as getAbsoluteLeft, summing getTop to give y relative to the root view.
     */
    public static int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView())
            return view.getTop();
        else
            return getAbsoluteTop((View) view.getParent()) + view.getTop();
    }

    /**
     * Logs the call, ignores a null intent and otherwise starts the activity from the given
     * context.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
