/*
 * Runs a three-reel slot machine screen. onCreate binds the views, reads the bet steps, reel
 * arrays and a starting bet index from the "data" intent extra, and registers this activity and
 * its Handler with the shared socket client. A spin tap disables the controls, sets waitingResult
 * and sends a SPIN event. handleSocketMessage then acts on reply codes: it restores the idle board
 * on an error or posts a result task on success. Wins are shown through showBigWin, showJackpot,
 * animateWinAmount, showAddChipsAnimation and setChips, which count amounts up or, at 1,000,000
 * and above, write them directly. isSpinning, waitingResult, the step counters and the gameData
 * singleton are the state these steps share.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.MagicTextView;
import utils.PreferenceManager;

import wheel.widget.WheelView;

public class SlotMachine extends BaseActivity implements View.OnClickListener {

    /**
     * This is static so the static helpers and GameSocketClient.uiHandler can reach it. Each
     * onCreate replaces it, so the newest instance receives the socket messages.
     */
    public static Handler uiHandler;
    /**
     * Kept alongside the static uiHandler so that onDestroy can tell whether the static fields
     * still hold this instance's Handler. It then clears only that one and leaves a newer
     * instance's Handler in place.
     */
    private Handler ownUiHandler;
    /**
     * Singleton returned by AppState.getInstance(); the chips balance, typeface, storeInfo and
     * socketClient used here all come from it, so any code holding the same instance sees changes
     * made here.
     */
    public final AppState gameData = AppState.getInstance();

    /**
     * Filled in bindViews from the ids imgPayLine1 to imgPayLine15. Its length of 15 equals the
     * number of rows in winLines and the multiplier used for totalBet.
     */
    public final ImageView[] payLines = new ImageView[15];
    /**
     * Filled in bindViews from the ids box1 to box9; winLines refers to these by index 0 to 8.
     */
    public final ImageView[] boxes = new ImageView[9];

    /**
     * Created in bindViews, added hidden to mainLayout and sized to the _12sdp dimension;
     * startChipAnimation animates all ten with staggered starts.
     */
    public final ImageView[] flyingChips = new ImageView[10];
    /**
     * The four control points of the curve built by startChipAnimation, rebuilt on each call.
     */
    public Point[] cornerPoints;
    public ActivityHelper progressHelper;
    public SoundPlayer soundPlayer;

    public JSONObject dataObject;

    /**
     * Set by loadData from the "data" object. betValues holds the bet steps, and updateBetAmount
     * treats its first and last entries as the ends of the range. valueList is passed as a string
     * to the help screen.
     */
    public JSONArray r1, r2, r3, valueList, betValues;
    /**
     * Index of the selected entry in betValues; onClick keeps it between 0 and betValues.length()
     * - 1.
     */
    public int currentIndex = 0;

    public ImageView chipsAnimation, slotMachineImage, slotSticks, chipsAnimation1, bigWinImage, jackpotImage, betPlus, betMinus, chipIcon;
    public ImageView closeButton, matchingGlow;
    public ConstraintLayout mainLayout;
    public ImageView jackpotGif, bigWinGif;


    public WheelView wheel1, wheel2, wheel3;
    public CountAnimationTextView coinsCount, winAmount;

    public MagicTextView spinButton, betCoinTitle, lineTitle, lineNo, betCoins, spinHelp, wonChipsLabel;
    public TextView addChipsText;
    /**
     * isSpinning makes onBackPressed ignore the back key. It is cleared each time the idle board
     * is restored.
     */
    public boolean isSpinning = false, isActive = true;

    public Animation buttonClickAnim, fadeAnim, heartbeatAnim, scaleAnim;
    public Dialog dialog;
    /**
     * These three counters are set back to 0 by every resetBoard call, whatever its flag.
     */
    public int spinStep = 0;
    public int reelStopCount = 0;
    public int reelResultCount = 0;
    /**
     * Set when a spin request is sent and cleared by the first 5043 reply, so a later 5043 reply
     * only hides the progress indicator.
     */
    public boolean waitingResult = false;
    public int pendingStep = 0;

    public final int delayShort = 2500,delayMedium = 3500,delayLong = 4500;
    /**
     * Created during construction, so it posts to the main thread. resetBoard(1) and onDestroy
     * drop all its pending callbacks.
     */
    public final Handler handler = new Handler();

    /**
     * Each row lists three indices into boxes, and showPayLine(v) makes those three visible. For
     * example v = 3 shows boxes 0, 4 and 8, and v = 5 shows boxes 6, 1 and 8.
     */
    public final int[][] winLines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 4, 8}, {6, 4, 2}, {6, 1, 8}, {0, 7, 2}, {6, 4, 8}, {0, 4, 2}, {3, 1, 5}, {3, 7, 5}, {0, 5, 6}, {2, 3, 8}, {0, 4, 6}, {2, 4, 8}};

    public final int chipStepDelay = 400;
    public final int reelRows = 3;

    public final ScheduledTask scheduledTask = new ScheduledTask(1);
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime(). onClick uses it to ignore
     * taps less than 500 ms apart.
     */
    public long lastClickTime = 0;
    /**
     * The bet value times 15, computed in updateBetAmount, shown on the spin button and sent as
     * "chips" with SPIN.
     */
    public long totalBet = 0;
    /**
     * Set in onDestroy just before recycleViews. recycleViews returns at once unless it is called
     * within 8 seconds of this time, so while the value is still 0 it returns early on any device
     * that has been up for more than 8 seconds.
     */
    public long destroyTime = 0;


    /**
     * Plays the big-win sound only if sound is on in both AppState and SoundPlayer, the clip
     * exists, the player is available and the screen is visible; any exception there is swallowed.
     * It then scales bigWinImage in and schedules SlotSetup with mode 1 at 2 s and
     * SlotMachineUiTask with the win and spin data at 5.8 s.
     */
    public static void showBigWin(SlotMachine game, long chips, JSONObject data) {
        try {
            if (AppState.getInstance().soundEnabled && AppState.isAppVisible(game))
                if (SoundPlayer.isSoundEnabled(game))
                    if (SoundPlayer.bigWinSound != null)
                        if (SoundPlayer.isAvailable()) SoundPlayer.bigWinSound.start();
        } catch (Exception e) {
            e.getMessage();
        }

        game.bigWinImage.setVisibility(View.VISIBLE);
        game.bigWinImage.startAnimation(game.scaleAnim);
        // uiHandler is static and cleared in onDestroy, so each post checks for null first.
        if (uiHandler != null) uiHandler.postDelayed(new SlotSetup(game, 1), 2000);

        // The second task carries mode 0 here; showJackpot posts the same task type with mode 1
        // after 6600 ms.
        if (uiHandler != null)
            uiHandler.postDelayed(new SlotMachineUiTask(game, chips, data, 0), 5800);
    }

    /**
     * Evaluates one coordinate of a cubic Bezier curve with u = 1 - t. t = 0 returns p0 and t = 1
     * returns p3. At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, so p0 = 0, p1 = 100,
     * p2 = 100, p3 = 0 gives 75.
     */
    public final float cubicBezier(float p0, float p1, float p2, float p3, float t) {
        float u = 1 - t;
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }

    /**
     * Shows an amount in red that slides vertically over one second, from the _minus16sdp offset
     * back to its place. The slide is set on the view only while the app is visible, but
     * AnimationEndHandler with code 6 is attached either way.
     */
    public final void showAddChips(final long b) {
        addChipsText.setTextColor(Color.RED);
        addChipsText.setText("" + gameData.formatAmount(b));
        Animation slide = new TranslateAnimation(0, 0, getResources().getDimension(R.dimen._minus16sdp), 0);
        slide.setDuration(1000);
        if (AppState.isAppVisible(SlotMachine.this)) {
            addChipsText.setVisibility(View.VISIBLE);
            addChipsText.setAnimation(slide);
        }
        slide.setAnimationListener(new AnimationEndHandler(SlotMachine.this, 6));
    }

    /**
     * Flies ten chip images from the chip icon to the balance counter. P0 is the icon's position
     * within the root view, P1 and P2 are fixed dimension points, and P3 is the balance counter
     * shifted by the _10sdp and _11sdp dimensions. Each chip gets its own 0-to-1 animator lasting
     * 2 s, started 100 ms after the previous one, so chip 9 starts at 900 ms and ends at 2900 ms.
     * ReelAnimationListener receives the won amount and the new balance for each index.
     */
    public final void startChipAnimation(final long won, final long balance) {
        int containerX = getViewX(chipIcon);
        int containerY = getViewY(chipIcon);
        Point p0 = new Point(containerX, containerY);
        Point p1 = new Point((int) getResources().getDimension(R.dimen._41sdp), (int) getResources().getDimension(R.dimen._300sdp));
        Point p2 = new Point(0, (int) getResources().getDimension(R.dimen._150sdp));
        Point p3 = new Point(getViewX(coinsCount) + (int) getResources().getDimension(R.dimen._10sdp), getViewY(coinsCount) + (int) getResources().getDimension(R.dimen._11sdp));
        cornerPoints = new Point[]{p0, p1, p2, p3};

        for (int i = 0; i < flyingChips.length; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            flyingChips[i].setImageResource(R.drawable.v_icn_chips);
            animator.setDuration(2000);
            animator.setStartDelay(i * 100);

            animator.addUpdateListener(new ReelAnimationUpdater(SlotMachine.this, i, 0));
            animator.start();
            animator.addListener(new ReelAnimationListener(SlotMachine.this, i, won, balance));
        }
    }

    /**
     * Jackpot counterpart of showBigWin, using the jackpot sound and image: SlotSetup runs with
     * mode 2 at 2 s and SlotMachineUiTask with mode 1 at 6.6 s.
     */
    public static void showJackpot(final SlotMachine game, final long chips, final JSONObject data) {
        try {
            if (AppState.getInstance().soundEnabled && AppState.isAppVisible(game))
                if (SoundPlayer.isSoundEnabled(game))
                    if (SoundPlayer.jackpotSound != null)
                        if (SoundPlayer.isAvailable()) SoundPlayer.jackpotSound.start();
        } catch (final Exception e) {
            e.getMessage();
        }

        game.jackpotImage.setVisibility(View.VISIBLE);
        game.jackpotImage.startAnimation(game.scaleAnim);
        if (uiHandler != null) uiHandler.postDelayed(new SlotSetup(game, 2), 2000);

        if (uiHandler != null)
            uiHandler.postDelayed(new SlotMachineUiTask(game, chips, data, 1), 6600);
    }

    /**
     * Amounts that fit in an int and are below 1,000,000 count up from 0 over 1.5 s;
     * TaskDispatcher2 is posted 200 ms later and SlotResultTask is set as the counter's formatter.
     * Any other amount is written at once and goes straight to showAddChipsAnimation with the
     * "finalchips" balance from the spin data. If that key is missing, the exception is only
     * printed.
     */
    public static void animateWinAmount(SlotMachine game, long chips, JSONObject data) {
        final AppState appState = game.gameData;
        try {
            // animateCount takes int, so only amounts that fit in an int are animated. Both the
            // else branches just print the amount.
            if (chips >= Integer.MIN_VALUE && chips <= Integer.MAX_VALUE) {
                // For example 250000 counts from 0 to 250000, while 2000000 is written as text
                // with no count.
                if (chips < 1000000) {
                    game.winAmount.numberFormat = new DecimalFormat("###,###,###");
                    game.winAmount.animator.setDuration(1500);
                    game.winAmount.animateCount(0, (int) chips);
                    if (uiHandler != null) uiHandler.postDelayed(new TaskDispatcher2(game, 21), 200);
                    game.winAmount.valueFormatter = new SlotResultTask(game, chips, data);
                } else {
                    game.winAmount.setText(" " + appState.formatAmount(chips) + " ");
                    game.showAddChipsAnimation(chips, data.getLong("finalchips"));
                }
            } else {
                game.winAmount.setText(" " + appState.formatAmount(chips) + " ");
                game.showAddChipsAnimation(chips, data.getLong("finalchips"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bet and re-enables the plus and minus buttons. Minus gets the disabled look when
     * the value equals the first bet step, and plus when it equals the last. The check compares
     * values, so a value that also sits at an end of the list gets that look too.
     */
    public final void updateBetAmount(long coinValue) {

        betCoins.setText(" " + gameData.formatAmount(coinValue) + " ");


        betPlus.setOnClickListener(this);
        betMinus.setOnClickListener(this);

        try {
            if (coinValue == betValues.getLong(0))
                betMinus.setBackgroundResource(R.drawable.btn_minus_disable);
            else betMinus.setBackgroundResource(R.drawable.btn_minus);

            if (coinValue == betValues.getLong(betValues.length() - 1))
                betPlus.setBackgroundResource(R.drawable.btn_plus_disable);
            else betPlus.setBackgroundResource(R.drawable.btn_plus_slot);

            // For example a bet of 100 gives totalBet 1500, which the spin button shows and SPIN
            // sends as "chips".
            totalBet = coinValue * 15;
            spinButton.setText(" " + gameData.formatAmount(totalBet) + " ");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once onDestroy has released progressHelper and set it to null.
     */
    public final void showMessage(final String message) {
        if (progressHelper != null) CommonUtils.sendConcatenated("", message, progressHelper);
    }


    /**
     * Any flag resets the three counters and reattaches the click listeners that a spin removes.
     * Flag 1, which onClick passes when a spin starts, also zeroes the win text, drops callbacks
     * pending on handler, and hides the boxes, pay lines, GIF views and win images. Tasks already
     * posted through uiHandler are not cancelled here.
     */
    public final void resetBoard(int flag) {
        if (flag == 1) {
            // Writes " 0 " straight into the view.
            winAmount.setText(String.format(" %d ", 0));
            handler.removeCallbacksAndMessages(null);
            for (ImageView i : boxes) i.setVisibility(View.INVISIBLE);

            jackpotGif.setVisibility(View.GONE);
            bigWinGif.setVisibility(View.GONE);
            for (ImageView i : payLines) {
                if (i.getAnimation() != null) i.clearAnimation();
                i.setVisibility(View.GONE);
            }
            if (bigWinImage.getAnimation() != null) bigWinImage.clearAnimation();

            bigWinImage.setVisibility(View.GONE);

            if (jackpotImage.getAnimation() != null) jackpotImage.clearAnimation();

            jackpotImage.setVisibility(View.GONE);
        }
        final long chips = gameData.chips;

        spinStep = 0;
        reelStopCount = 0;
        reelResultCount = 0;
        wheel3.listeners.remove(null);
        spinButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        betPlus.setOnClickListener(this);
        betMinus.setOnClickListener(this);
        coinsCount.setOnClickListener(this);
        spinHelp.setOnClickListener(this);
    }

    /**
     * Updates the shown balance. code picks the count direction, finalamount is the change and
     * Totalchips the new balance. bigwin 0 lets the direct-write paths restore the idle board, and
     * bigwin is passed to AnimationTask on the counting path. Both 1,000,000 tests read the stored
     * balance before it is replaced, not Totalchips.
     */
    public final void setChips(int code, int bigwin, long finalamount, long Totalchips) {
        try {
            // With a stored balance of 1,000,000 or more and bigwin 0, the new total is written at
            // once.
            if (bigwin == 0 && gameData.chips >= 1000000) {
                // This is the idle-restore sequence used across the file. It clears isSpinning,
                // calls resetBoard(0) to reattach the listeners, and returns the spin button to
                // its active drawable, white outline and heartbeat animation.
                isSpinning = false;
                gameData.chips = Totalchips;
                coinsCount.setText("" + gameData.formatAmount(Totalchips));
                resetBoard(0);
                spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                applyStroke(spinButton, getResources().getColor(R.color.white), 1.2f);
                spinButton.startAnimation(heartbeatAnim);
            } else if (finalamount >= Integer.MIN_VALUE && finalamount <= Integer.MAX_VALUE && Totalchips >= Integer.MIN_VALUE && Totalchips <= Integer.MAX_VALUE) {
                if (gameData.chips < 1000000) {
                    // Code 1 counts down over 500 ms from Totalchips + finalamount, for example
                    // 5200 to 5000 when Totalchips is 5000 and finalamount is 200. Any other code
                    // counts up over 1 s from Totalchips - finalamount.
                    if (code == 1) {
                        coinsCount.numberFormat = new DecimalFormat("###,###,###");
                        coinsCount.animator.setDuration(500);
                        coinsCount.animateCount((int) (Totalchips + finalamount), (int) Totalchips);
                    } else {
                        coinsCount.numberFormat = new DecimalFormat("###,###,###");
                        coinsCount.animator.setDuration(1000);
                        coinsCount.animateCount((int) (Totalchips - finalamount), (int) Totalchips);
                    }
                    // gameData.chips is not assigned on this path; AnimationTask receives
                    // Totalchips and the bigwin flag.
                    coinsCount.valueFormatter = new AnimationTask(bigwin, 2, Totalchips, SlotMachine.this);
                } else {
                    gameData.chips = Totalchips;
                    coinsCount.setText("" + gameData.formatAmount(Totalchips));

                    if (bigwin == 0) {
                        isSpinning = false;
                        resetBoard(0);
                        spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                        applyStroke(spinButton, getResources().getColor(R.color.white), 1.2f);
                        spinButton.startAnimation(heartbeatAnim);
                    }
                }
            } else {
                // Values outside the int range are written as text with no count.
                gameData.chips = Totalchips;
                coinsCount.setText("" + gameData.formatAmount(Totalchips));

                if (bigwin == 0) {
                    isSpinning = false;
                    resetBoard(0);
                    spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                    applyStroke(spinButton, getResources().getColor(R.color.white), 1.2f);
                    spinButton.startAnimation(heartbeatAnim);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives a MagicTextView an outline. It clears both shadow lists, adds a single inner-shadow
     * entry, and sets the stroke width, colour and mitred joins. onClick passes 0 while a spin
     * runs; the rest of the file passes 1.2.
     */
    public static void applyStroke(MagicTextView mtv, int color, float thickness) {
        mtv.innerShadows.clear();
        mtv.shadows.clear();
        mtv.innerShadows.add(new GradientStop(0.0001f, 0, 0, 0));
        mtv.strokeWidth = thickness;
        mtv.strokeColor = color;
        mtv.strokeJoin = Paint.Join.MITER;
        mtv.strokeMiter = 10;
    }

    /**
     * Looks up every view of the layout, creates the flying chips, and sets the first balance text
     * and click listeners.
     */
    public final void bindViews() {
        ImageView[] payLineViews = payLines;
        ImageView[] reelViews = boxes;
        mainLayout = findViewById(R.id.main);

        chipsAnimation = findViewById(R.id.chips_animation);
        chipsAnimation1 = findViewById(R.id.chips_animation1);
        jackpotGif = findViewById(R.id.gifjackpot);
        bigWinGif = findViewById(R.id.gifbigwin);

        coinsCount = findViewById(R.id.txtCoinsCount);
        addChipsText = findViewById(R.id.add_chips_text);
        spinHelp = findViewById(R.id.txtSpinHelp);
        winAmount = findViewById(R.id.txtWinAmount);
        chipIcon = findViewById(R.id.imgChipIcon);
        wonChipsLabel = findViewById(R.id.txtWonChipsLabel);
        betPlus = findViewById(R.id.imgBetPlus);
        betCoins = findViewById(R.id.txtBetCoins);
        betMinus = findViewById(R.id.imgBetMinus);
        betCoinTitle = findViewById(R.id.txtBetCoinTitle);
        spinButton = findViewById(R.id.btnSpin);
        lineTitle = findViewById(R.id.txtLineTitle);
        lineNo = findViewById(R.id.txtLineNo);


        lineNo = findViewById(R.id.txtLineNo);
        closeButton = findViewById(R.id.closebtn);
        slotMachineImage = findViewById(R.id.imgSlotMachine);
        slotSticks = findViewById(R.id.imgSlotMachine_sticks);

        this.wheel3 = findViewById(R.id.wheel3);
        this.wheel2 = findViewById(R.id.wheel2);
        this.wheel1 = findViewById(R.id.wheel1);
        matchingGlow = findViewById(R.id.imgMachingGlow);
        bigWinImage = findViewById(R.id.imgbigwin);
        jackpotImage = findViewById(R.id.imgjackpot);

        // If mainLayout is missing, the chips stay detached, and the sizing step below throws on
        // their null layout params and prints the exception.
        for (int i = 0; i < flyingChips.length; i++) {
            flyingChips[i] = new ImageView(this);
            if (mainLayout != null) {
                mainLayout.addView(flyingChips[i]);
            }
            flyingChips[i].setVisibility(View.GONE);
        }


        try {
            // Ids are resolved by building their names, so the layout must define imgPayLine1 to
            // imgPayLine15 and box1 to box9. Both loops share one try, so an exception in either
            // skips the rest of both and leaves the remaining entries null.
            for (int i = 0; i < payLineViews.length; i++) {
                payLineViews[i] = findViewById(getResources().getIdentifier("imgPayLine" + (i + 1), "id", getPackageName()));
                payLineViews[i].setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < reelViews.length; i++) {
                reelViews[i] = findViewById(getResources().getIdentifier("box" + (i + 1), "id", getPackageName()));
                reelViews[i].setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final long coinBalance = gameData.chips;

        try {
            coinsCount.setText(gameData.formatBalance(coinBalance));
            coinsCount.setOnClickListener(this);
            betMinus.setOnClickListener(this);
            betPlus.setOnClickListener(this);
            spinHelp.setOnClickListener(this);
            spinHelp.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (ImageView i : flyingChips) {
                // The cast holds because addView on a ConstraintLayout gives each chip
                // ConstraintLayout layout params. The sizes are changed in place on those params.
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) i.getLayoutParams();
                param.width = (int) getResources().getDimension(R.dimen._12sdp);
                param.height = (int) getResources().getDimension(R.dimen._12sdp);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (final Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Shows the won amount in green with a plus sign, sliding over one second from the _20sdp
     * offset into place. When the app is not visible, the slide is not set on any view.
     * SlotMachineAnimationListener with both amounts is attached in either case.
     */
    public final void showAddChipsAnimation(final long won, final long balance) {
        addChipsText.setTextColor(getResources().getColor(R.color.green_txt_add));
        addChipsText.setText("+ " + gameData.formatAmount(won));
        Animation slide = new TranslateAnimation(0, 0, getResources().getDimension(R.dimen._20sdp), 0);
        slide.setDuration(1000);
        if (AppState.isAppVisible(SlotMachine.this)) {
            addChipsText.setVisibility(View.VISIBLE);
            addChipsText.setAnimation(slide);
        } else {
            // Same idle restore as in setChips, applied directly with the stored balance because
            // the slide is not run.
            isSpinning = false;
            gameData.chips = balance;
            coinsCount.setText("" + gameData.formatAmount(balance));
            resetBoard(0);
            spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
            applyStroke(spinButton, getResources().getColor(R.color.white), 1.2f);
            spinButton.startAnimation(heartbeatAnim);
        }

        slide.setAnimationListener(new SlotMachineAnimationListener(SlotMachine.this, won, balance));
    }


    /**
     * Bet plus and minus are handled first and return early at either end of betValues. A
     * successful step then also passes the 500 ms tap check and plays the click sound, so it sets
     * lastClickTime, and a spin tapped right after it is ignored.
     */
    @Override
    public void onClick(final View v) {
        if (v == betPlus) {
            if (currentIndex >= betValues.length() - 1) {
                return;
            }
            betPlus.startAnimation(buttonClickAnim);
            soundPlayer.playSound(6);
            currentIndex++;
            try {
                updateBetAmount(betValues.getLong(currentIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == betMinus) {
            if (currentIndex <= 0) {
                return;
            }
            betMinus.startAnimation(buttonClickAnim);
            soundPlayer.playSound(6);
            currentIndex--;
            try {
                updateBetAmount(betValues.getLong(currentIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // elapsedRealtime is monotonic, so changing the wall clock does not affect this check.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        soundPlayer.playSound(7);
        final int viewId = v.getId();
        switch (viewId) {
            case R.id.btnSpin:
                try {
                    // Clears the previous result, then removes the listeners of every control, so
                    // nothing responds until resetBoard reattaches them. The 5043 error path is
                    // one place that does this.
                    resetBoard(1);
                    isSpinning = true;
                    waitingResult = true;
                    applyStroke(spinButton, getResources().getColor(R.color.white), 0.0F);
                    if (spinButton.getAnimation() != null) spinButton.clearAnimation();
                    spinButton.setBackgroundResource(R.drawable.btn_spin_disable);
                    spinButton.setOnClickListener(null);
                    betPlus.setOnClickListener(null);
                    betMinus.setOnClickListener(null);
                    closeButton.setOnClickListener(null);
                    coinsCount.setOnClickListener(null);
                    spinHelp.setOnClickListener(null);
                    showMessage(getResources().getString(R.string.PleaseWait));
                    // With a bet of 100 this sends {"chips": 1500, "bet": 100}.
                    JSONObject spinData = new JSONObject();
                    spinData.put("chips", totalBet);
                    spinData.put("bet", betValues.getLong(currentIndex));
                    EventReporter.sendEvent("SPIN", spinData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.closebtn:
                closeButton.startAnimation(buttonClickAnim);
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                break;
            case R.id.txtCoinsCount:
                coinsCount.startAnimation(buttonClickAnim);
                // The cached store data is used when it has at least one key. Otherwise CSNEW asks
                // for it, and the 1065 reply stores it and opens the store.
                if (gameData.storeInfo.json.length() > 0) {
                    final Intent intent = new Intent(SlotMachine.this, Store.class);
                    intent.putExtra("DATA", gameData.storeInfo.json.toString());
                    intent.putExtra("isTableScreen", false);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                } else {
                    showMessage(getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("CSNEW", new JSONObject());
                }
                break;
            case R.id.txtSpinHelp:
                spinHelp.startAnimation(buttonClickAnim);
                final Intent help = new Intent(SlotMachine.this, Slotmachinehelp.class);
                help.putExtra("data", valueList.toString());
                startActivity(help);
                overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                break;
        }
    }

    /**
     * Parses the screen data, an object whose "data" member must hold betvalue, index, r1, r2, r3
     * and value. The steps run in order, so a missing key stops them there. For example, without
     * "r1" the bet is already shown, but the reels, value list, SlotSetup task and wheel listeners
     * are not set, and an out-of-range index stops before currentIndex is assigned.
     */
    public final void loadData(final String data) {
        try {
            dataObject = new JSONObject(data).getJSONObject("data");
            betValues = dataObject.getJSONArray("betvalue");

            resetBoard(0);
            spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
            applyStroke(spinButton, getResources().getColor(R.color.white), 1.2F);
            final int initialBetIndex = dataObject.getInt("index");
            updateBetAmount(betValues.getLong(initialBetIndex));
            currentIndex = initialBetIndex;
            spinButton.startAnimation(heartbeatAnim);
            r1 = dataObject.getJSONArray("r1");
            r2 = dataObject.getJSONArray("r2");
            r3 = dataObject.getJSONArray("r3");
            valueList = dataObject.getJSONArray("value");
            // SlotSetup mode 0 runs 100 ms later on a separate Handler, so neither handler cleared
            // in onDestroy holds it.
            new Handler().postDelayed(new SlotSetup(this, 0), 100);
            // One SlotAnimTask per wheel, indexed 0 to 2 in wheel order.
            wheel1.addListener(new SlotAnimTask(SlotMachine.this, 0));
            wheel2.addListener(new SlotAnimTask(SlotMachine.this, 1));
            wheel3.addListener(new SlotAnimTask(SlotMachine.this, 2));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the shared typeface and the outlines: black on the help, bet and line-number labels,
     * white on the titles and the spin button.
     */
    public final void applyTypefaces() {
        try {
            betCoinTitle.setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            lineTitle.setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            wonChipsLabel.setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            betCoins.setTypeface(gameData.typeface, Typeface.BOLD);
            lineNo.setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            winAmount.setTypeface(gameData.typeface, Typeface.BOLD);
            spinButton.setTypeface(gameData.typeface, Typeface.BOLD_ITALIC);
            spinHelp.setTypeface(gameData.typeface, Typeface.BOLD);
            coinsCount.setTypeface(gameData.typeface, Typeface.BOLD);
            addChipsText.setTypeface(gameData.typeface, Typeface.BOLD);
            applyStroke(spinHelp, getResources().getColor(R.color.black), 1.2f);
            applyStroke(betCoins, getResources().getColor(R.color.black), 1.2f);
            applyStroke(lineNo, getResources().getColor(R.color.black), 1.2f);
            applyStroke(spinButton, getResources().getColor(R.color.white), 1.2f);
            applyStroke(betCoinTitle, getResources().getColor(R.color.white), 1.2f);
            applyStroke(wonChipsLabel, getResources().getColor(R.color.white), 1.2f);
            applyStroke(lineTitle, getResources().getColor(R.color.white), 1.2f);
        } catch (final Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Replaces any open dialog with an alert showing str. errorCode 0 gives a single "Try Again"
     * button, and any other value gives "Buy Now" and "Cancel". The dialog is shown only while the
     * activity is neither finishing nor destroyed.
     */
    public final void showDialog(final int errorCode, String str) {
        final AppState data = gameData;
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.setContentView(R.layout.activity_dialog_new);
            if (dialog.getWindow() != null)
                dialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;

            TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
            dialogTitle.setTypeface(data.typeface);
            TextView dialogMessage = dialog.findViewById(R.id.dialog_message);
            dialogMessage.setTypeface(data.typeface);
            TextView btnPositive = dialog.findViewById(R.id.dialog_btn1);
            TextView btnNegative = dialog.findViewById(R.id.dialog_btn2);
            btnPositive.setTypeface(data.typeface);
            btnNegative.setTypeface(data.typeface);
            if (errorCode == 0) {
                btnPositive.setText("Try Again");
                btnNegative.setVisibility(View.GONE);
            } else {
                btnPositive.setText("Buy Now");
                btnNegative.setText("Cancel");
                btnNegative.setVisibility(View.VISIBLE);
            }
            dialogTitle.setText("Alert");
            dialogMessage.setText("" + str);
            btnPositive.setOnClickListener(new ActionClickListener2(errorCode, 3, this));
            btnNegative.setOnClickListener(new ScreenClickListener(this, 10));
            if (!isDestroyed() && !isFinishing()) {
                // A window flag is set before show() and cleared after the activity's system UI
                // visibility has been copied to the dialog's decor view.
                dialog.getWindow().setFlags(8, 8);
                dialog.show();
                dialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                dialog.getWindow().clearFlags(8);
            }
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * The back press is ignored while a spin runs. Otherwise the screen closes with the same exit
     * transition as the close button, without calling super.onBackPressed.
     */
    @Override
    public final void onBackPressed() {
        if (!isSpinning) {
            super.finish();
            this.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    /**
     * bindViews must fill the view fields before applyTypefaces, the listener set-up and loadData
     * use them. Only Resources.NotFoundException is caught around set-up, so any other exception
     * thrown in that block leaves onCreate.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.slot_machine);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        try {

            progressHelper = new ActivityHelper(this);
            soundPlayer = SoundPlayer.getInstance(this);
            buttonClickAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
            fadeAnim = AnimationUtils.loadAnimation(this, R.anim.tween_alpha);
            heartbeatAnim = AnimationUtils.loadAnimation(this, R.anim.hearbeat_spinbtn);
            scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scalebigwin);

            bindViews();
            applyTypefaces();

            if (spinButton != null) spinButton.setOnClickListener(this);
            if (betPlus != null) betPlus.setOnClickListener(this);
            if (betMinus != null) betMinus.setOnClickListener(this);
            if (closeButton != null) closeButton.setOnClickListener(SlotMachine.this);
            if (coinsCount != null) coinsCount.setOnClickListener(this);
            if (spinHelp != null) spinHelp.setOnClickListener(this);

            showMessage(getResources().getString(R.string.PleaseWait));
            loadData(getIntent().getStringExtra("data"));

            // Stored in both fields so onDestroy can later check whether the static one still
            // refers to this instance's Handler.
            uiHandler = ownUiHandler = new Handler(new ScreenMessageHandler(this, 13));
            // The socket client gets this activity and its Handler. onResume repeats this so the
            // screen takes them back after another activity has held them.
            final GameSocketClient socketParam = gameData.socketClient;
            socketParam.appContext = SlotMachine.this;
            socketParam.currentActivity = SlotMachine.this;    // Current Activity context
            GameSocketClient.uiHandler = SlotMachine.uiHandler;          // UI handler

        } catch (final Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds up getLeft along the parent chain, stopping at the view whose parent is the root view,
     * which gives the x offset within the root view without scroll or translation. For example, a
     * view at left 20 inside a group at left 30 that sits directly in the root gives 50.
     */
    public static int getViewX(View v) {
        return (v.getParent() == v.getRootView()) ? v.getLeft() : v.getLeft() + getViewX((View) v.getParent());
    }

    /**
     * Same walk as getViewX, using getTop.
     */
    public static int getViewY(View v) {
        return (v.getParent() == v.getRootView()) ? v.getTop() : v.getTop() + getViewY((View) v.getParent());

    }


    /**
     * Drops the image drawables and backgrounds of every leaf view under group, going from the
     * last child to the first and recursing into nested groups. The groups themselves keep their
     * backgrounds. It acts only within 8 seconds after destroyTime.
     */
    public final void recycleViews(ViewGroup group) {

        if (SystemClock.elapsedRealtime() - destroyTime > 8 * 1000) {
            return;
        }
        if (group == null) return;

        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);

            if (child instanceof ViewGroup) {
                recycleViews((ViewGroup) child);
            } else {
                if (child != null) {
                    try {
                        // Clear all possible bitmap sources
                        if (child instanceof ImageView) {
                            // Resource 0 leaves the ImageView with no drawable, and
                            // setBackgroundResource(0) below removes the background.
                            try {
                                ((ImageView) child).setImageResource(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        child.setBackgroundResource(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Both handlers lose their pending work first. The static handler fields and the socket client
     * references are cleared only when they still point at this instance, so a newer instance
     * keeps them. After that the dialog, animations and progress helper are released and the
     * drawables dropped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (ownUiHandler != null) {
            ownUiHandler.removeCallbacksAndMessages(null);
            if (uiHandler == ownUiHandler) uiHandler = null;
            if (GameSocketClient.uiHandler == ownUiHandler) GameSocketClient.uiHandler = null;
        }
        final GameSocketClient socketClient = gameData.socketClient;
        if (socketClient != null && socketClient.currentActivity == this) {
            socketClient.currentActivity = null;
            socketClient.appContext = null;
        }
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (bigWinImage.getAnimation() != null) bigWinImage.clearAnimation();
            if (jackpotImage.getAnimation() != null) jackpotImage.clearAnimation();

            for (ImageView iv : payLines) {
                if (iv.getAnimation() != null) {
                    iv.clearAnimation();
                }
            }
            if (winAmount.getAnimation() != null) winAmount.clearAnimation();

            if (progressHelper != null) {
                progressHelper.release();
                progressHelper = null;
            }
            chipsAnimation1.setBackgroundResource(0);
            chipsAnimation.setBackgroundResource(0);
            matchingGlow.setBackgroundResource(0);
            slotMachineImage.setBackgroundResource(0);
            slotSticks.setBackgroundResource(0);
            bigWinImage.setBackgroundResource(0);
            jackpotImage.setBackgroundResource(0);
            closeButton.setBackgroundResource(0);
            mainLayout.setBackgroundResource(0);
            wheel1.destroyDrawingCache();
            wheel2.destroyDrawingCache();
            wheel3.destroyDrawingCache();

            // Must be set before recycleViews, whose 8-second guard reads it.
            destroyTime = SystemClock.elapsedRealtime();
            recycleViews((ConstraintLayout) findViewById(R.id.main));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pauses the music and stops the sound effects each time the screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        SoundPlayer.pauseMusic();

        soundPlayer.stopSounds();


    }

    /**
     * Re-registers this activity and the static Handler with the socket client before
     * super.onResume. It opens the Maintenance screen when PreferenceManager is not ready and
     * skipMaintenance is off, and refreshes the balance text from gameData on every resume.
     */
    @Override
    public final void onResume() {
        final AppState data = gameData;
        GameSocketClient param = data.socketClient;
        param.appContext = SlotMachine.this;
        param.currentActivity = SlotMachine.this;         // Current Activity context
        GameSocketClient.uiHandler = SlotMachine.uiHandler;               // UI handler

        super.onResume();


        if (!PreferenceManager.ready && !data.skipMaintenance) {
            final Intent maintenanceIntent = new Intent(this, Maintenance.class);
            maintenanceIntent.putExtra("value", 1);
            maintenanceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(maintenanceIntent);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        }
        coinsCount.setText(data.formatAmount(data.chips));
    }

    /**
     * Shows pay line view i with fadeAnim and the three boxes listed in winLines[v]; v must be 0
     * to 14. The view and the line index are passed separately.
     */
    public static void showPayLine(final SlotMachine slotMachine, ImageView i, int v) {
        i.setVisibility(View.VISIBLE);
        i.startAnimation(slotMachine.fadeAnim);
        slotMachine.boxes[slotMachine.winLines[v][0]].setVisibility(View.VISIBLE);
        slotMachine.boxes[slotMachine.winLines[v][1]].setVisibility(View.VISIBLE);
        slotMachine.boxes[slotMachine.winLines[v][2]].setVisibility(View.VISIBLE);
    }


    /**
     * Checks the message code with separate if tests. 70 shows the reconnect notice, 5043 is the
     * spin reply, 71 closes the screen, 1063 reports chips added and 1065 carries store data;
     * other codes do nothing.
     */
    public static void handleSocketMessage(SlotMachine machine, Message message) {

        if (message.what == 70) {
            // The string is read here and the notice is posted with runOnUiThread, so it reaches
            // the UI thread whichever thread delivers the message.
            String disconnectMsg = machine.getResources().getString(R.string.Re_establishing_lost_connection);
            machine.runOnUiThread(() -> machine.showMessage(disconnectMsg));
        }
        if (message.what == 5043) {
            // The progress indicator is hidden for every 5043 reply, even one that arrives when no
            // spin is waiting.
            if (machine.progressHelper != null) {
                machine.progressHelper.hideProgress();
            }
            try {
                JSONObject response = new JSONObject(message.obj.toString());
                boolean flag = response.getBoolean("flag");
                if (!flag) {
                    // If waiting for result, handle error and reset UI
                    if (machine.waitingResult) {
                        machine.waitingResult = false;
                        String errorCode = response.getString("errorCode");
                        // Server error "1020", matched ignoring case, opens the dialog with Buy
                        // Now and Cancel. Any other error gets the single Try Again button, and
                        // the idle board is then restored.
                        if (errorCode.equalsIgnoreCase("1020"))
                            machine.showDialog(1, response.getString("msg"));
                        else
                            machine.showDialog(0, response.getString("msg"));


                        machine.isSpinning = false;
                        machine.resetBoard(0);
                        machine.spinButton.setBackgroundResource(R.drawable.btn_spin_sel);
                        applyStroke(machine.spinButton, machine.getResources().getColor(R.color.white), 1.2f);
                        machine.spinButton.startAnimation(machine.heartbeatAnim);
                    }
                } else {
                    // Success case: handle the spin result after a delay
                    if (machine.waitingResult) {
                        machine.waitingResult = false;
                        String data = message.obj.toString();

                        // The raw reply string goes to SpinResultTask one second later. If
                        // onDestroy has already cleared uiHandler, the result is dropped.
                        if (uiHandler != null) {
                            uiHandler.postDelayed(new SpinResultTask(machine, data, 1), 1000);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (message.what == 71) {
            if (machine.progressHelper != null) machine.progressHelper.hideProgress();
            machine.finish();
        }

        if (message.what == 1063) {
            try {
                JSONObject updatedData = new JSONObject(message.obj.toString()).getJSONObject("data");

                long previousBalance = machine.gameData.chips;

                // Only updates of type "Slot Game" are shown. Below 1,000,000 the counter animates
                // with code 1, from the stored chips plus the absolute amount down to the stored
                // chips: 300 added to 5000 counts from 5300 to 5000. bigwin 1 keeps setChips from
                // restoring the idle board.
                if (updatedData.getString("tp").equals("Slot Game")) {
                    machine.showAddChips(updatedData.getLong("ChipsAdded"));

                    if (machine.gameData.chips < 1000000) {
                        machine.setChips(1, 1, Math.abs(updatedData.getLong("ChipsAdded")), machine.gameData.chips);
                    } else {
                        machine.coinsCount.setText("" + machine.gameData.formatAmount(machine.gameData.chips));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Caches the store data in storeInfo so later balance taps open the store directly, clears
        // isSpinning, and opens the Store screen with that data.
        if (message.what == 1065) {
            if (machine.progressHelper != null) {
                machine.progressHelper.hideProgress();
            }
            try {
                machine.isSpinning = false;
                final JSONObject response = new JSONObject(message.obj.toString());
                final AppState data = machine.gameData;
                data.storeInfo.json = response;

                final Intent intent = new Intent(machine, Store.class);
                intent.putExtra("DATA", response.toString());
                intent.putExtra("isTableScreen", false);
                machine.startActivity(intent);
                machine.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
