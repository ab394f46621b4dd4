/*
 * Runs a timed, page-by-page walkthrough of a card game inside a swipe pager, and lets a
 * first-time player skip straight to a table. bindHowToPlayLayout sizes each inflated page from a
 * 1280×720 design grid and keeps the views of the animated pages in fields. showStep and the
 * animation helpers read those fields later, so a page has to be bound before its step runs.
 * showStep cancels pending work on most of the twelve handler fields, resets that page's cards,
 * dots and arrows, logs progress for first-time players, and posts runnables whose delays set the
 * demo's timing. The skip path goes through tryJoinTable to submitGame, which opens
 * PlayingActivity with a PWBA payload or sends that event through ApiClient. The GameState
 * singleton supplies sizes, fonts, chips and connection state, and onResume points the socket
 * client at this activity and its static handler.
 */
package com.dorlalio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Implements View.OnClickListener so that the two arrows, the close button and the skip text all
 * route through the one onClick method and share its click window.
 */
public class New_tutorial extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so every onCreate replaces it and all instances share it. onResume hands it to
     * GameSocketClient as that class's UI handler.
     */
    public static Handler startHandler;
    /**
     * Assigned when howtoplay3 is bound, where it starts hidden; showStep(2) clears any animation
     * on it and hides it again each time page 2 is shown.
     */
    public ImageView arrowImage;
    public ImageView spreadImage;
    public ImageView spreadImage2;
    /**
     * Bound from howtoplay2 and hidden there. animateBunchCards(…, 1) sizes it, shows it and plays
     * the grow-and-move set, and showStep(1) cancels that set and hides it again.
     */
    public ImageView hitImage2;
    /**
     * Bound from howtoplay5 and hidden there. animateBunchCards(…, 4) shows and animates it, and
     * resetHowToPlay4Views cancels and hides it when page 4 is shown.
     */
    public ImageView hitImage5;
    /**
     * Loading overlay used by showToast. onDestroy releases it and sets the field to null, and
     * after that showToast does nothing.
     */
    public LoadingDialog helper;
    /**
     * Bound from howtoplay5 and kept invisible. resetHowToPlay4Views clears its animation and
     * hides it every time page 4 is shown, whether it was animating or not.
     */
    public ImageView tonksOutImage;
    /**
     * Shown from onCreate for players who are not first-time, and shown again on page 4 for them.
     * Page 5 hides it. A click finishes the activity with the exit-scale transition.
     */
    public ImageView closeButton;
    /**
     * Shown for first-time players from onCreate and again on page 4, and hidden on page 5. A
     * click marks the tutorial completed and tries to join a table, but only while isFirstTime is
     * set.
     */
    public TextView skipText;
    /**
     * Pager whose current item the arrows move by one. It gets its adapter, touch listener and
     * page listener at the very end of onCreate, after page 0 has already started.
     */
    public CustomViewPager pager;
    /**
     * Holds the dialog from the latest showBuyChipsDialog call, which builds a new dialog each
     * time. onDestroy dismisses the dialog held here if it is showing.
     */
    public Dialog buyChipsDialog;
    /**
     * Value of the playcheck intent extra, or null when the starting intent does not carry it.
     */
    public String playCheck;
    public LinearLayout rightUserCard2;
    public LinearLayout leftUserCard2;
    public LinearLayout rightUserCardSp2;
    public LinearLayout leftUserCardSp2;
    public ImageView bunchCardImage2;
    public FrameLayout middleFrame2;
    public Button bunchCardsButton2;
    public TextView totalCount2;
    public LinearLayout leftUserDotLinear2;
    public LinearLayout bottomUserDotLinear2;
    public LinearLayout rightUserDotLinear2;
    public LinearLayout bottomUserCardSp21;
    public FrameLayout bunchFrame2;
    public ImageView yellowBorder2;
    public ImageView modeImage2;
    public ImageView bunchHand2;
    public TextView totalCount3;
    public ImageView bunchCardImage;
    public TextView titleText3;
    public TextView helpText1;
    public TextView helpText2;
    public Button bunchCardsButton;
    public LinearLayout rightUserCard3;
    public LinearLayout leftUserCard3;
    public LinearLayout bottomUserCardSp3;
    public LinearLayout leftUserDotLinear3;
    public ImageView yellowBorder5;
    public LinearLayout leftUserCardSp5;
    public Button bunchCardsButton5;
    public LinearLayout leftUserCard5;
    public LinearLayout rightUserCard5;
    public LinearLayout bottomUserCardSp5;
    public LinearLayout rightUserCardSp5;
    public LinearLayout leftUserDotLinear5;
    public LinearLayout rightUserDotLinear5;
    public LinearLayout bottomUserDotLinear5;
    public FrameLayout middleFrame5;
    public ImageView modeImage5;
    public ImageView prevArrow;
    /**
     * Font loaded from the app's assets in onCreate. Page text uses it, while buttons and dialogs
     * use GameState's gameTypeface instead.
     */
    public Typeface typeface;
    public ImageView bunchHand5;
    /**
     * Pulse loaded once in onCreate; showStep(5) starts it on prevArrow after making that arrow
     * fully opaque.
     */
    public Animation heartbeatAnim;
    public ImageView nextArrow;
    /**
     * Pulse loaded once in onCreate and started on the last page's play button when howtoplay6 is
     * bound.
     */
    public Animation heartbeatButtonAnim;
    /**
     * One Animation object loaded in onCreate and started on bunchHand2 and bunchHand3 by
     * animateBubble, showHandPointer and animateSpreadCards, so every pointer that runs it shares
     * this instance.
     */
    public Animation handPointerAnim;
    /**
     * Fade started on yellowBorder2 or yellowBorder3 by showHandPointer, when the border of the
     * middle area is shown.
     */
    public Animation alphaAnim;
    /**
     * Fetched with SoundPlayer.getInstance in onCreate; onClick calls trackEvent(6) on it for
     * every click that passes the 3-second window.
     */
    public SoundPlayer tracker;
    public FrameLayout bunchFrame5;
    /**
     * Progress counter kept by showStep. Page n leaves it at 2·n, so pages 0 to 5 give 0, 2, 4, 6,
     * 8 and 10. The odd values are only held briefly inside showStep before being overwritten.
     */
    public int tutorialStep;
    /**
     * Copies of GameState's screen sizes taken in onCreate. scaleWidth and scaleHeight read these
     * copies, so both return 0 if called before onCreate assigns them.
     */
    public int screenWidth;
    public int screenHeight;
    public TextView dialogMessage;
    public Dialog alertDialog;
    /**
     * From the isFirstTime intent extra, false when absent. When set, each page logs its number
     * through ApiClient, back presses are ignored, and the skip text replaces the close button.
     */
    public boolean isFirstTime;
    public ImageView bunchCardImage5;
    public TextView dialogTitle;
    public FrameLayout bunchFrame3;
    public ImageView knockImage;
    public FrameLayout middleFrame3;
    public ImageView modeImage3;
    public ImageView yellowBorder3;
    public TextView totalCount5;
    public LinearLayout rightUserDotLinear3;
    public ImageView bunchHand3;
    public LinearLayout bottomUserDotLinear3;
    /**
     * From the isFromTable intent extra, false when absent.
     */
    public boolean isFromTable = false;
    /**
     * These arrays have fixed sizes and are filled by bindHowToPlayLayout. Names ending in 1 or 2
     * come from howtoplay2, names ending in 3 from howtoplay3 and names ending in 5 from
     * howtoplay5. Their slots stay null until that page is bound.
     */
    public final ImageView[] leftCardImages2 = new ImageView[2];
    public final ImageView[] rightCardImages2 = new ImageView[2];
    public final ImageView[] bottomCardImages1 = new ImageView[5];
    public final ImageView[] bottomCardSpImages2 = new ImageView[3];
    public final ImageView[] leftCardSpImages2 = new ImageView[4];
    public final ImageView[] rightCardSpImages2 = new ImageView[4];
    public final ImageView[] leftDotImages1 = new ImageView[5];
    public final ImageView[] rightDotImages1 = new ImageView[5];
    public final ImageView[] bottomDotImages2 = new ImageView[5];
    public final ImageView[] leftCardImages3 = new ImageView[5];
    public final ImageView[] rightCardImages3 = new ImageView[5];
    public final ImageView[] bottomCardImages3 = new ImageView[5];
    public final ImageView[] bottomCardSpImages3 = new ImageView[3];
    public final ImageView[] leftDotImages3 = new ImageView[5];
    public final ImageView[] rightDotImages3 = new ImageView[5];
    public final ImageView[] bottomDotImages3 = new ImageView[5];
    /**
     * The page-5 side hands hold two cards here, against five in the page-3 arrays.
     * bindHowToPlayLayout loops over each array's own length, so these sizes decide how many named
     * views are looked up.
     */
    public final ImageView[] leftCardImages5 = new ImageView[2];
    public final ImageView[] rightCardImages5 = new ImageView[2];
    public final ImageView[] leftCardSpImages5 = new ImageView[4];
    public final ImageView[] rightCardSpImages5 = new ImageView[4];
    public final ImageView[] bottomCardImages5 = new ImageView[2];
    public final ImageView[] bottomCardSpImages5 = new ImageView[3];
    public final ImageView[] leftDotImages5 = new ImageView[5];
    public final ImageView[] rightDotImages5 = new ImageView[5];
    public final ImageView[] bottomDotImages5 = new ImageView[5];
    /**
     * Shared GameState singleton. It supplies screen and display sizes, fonts, the table list, the
     * chip count and the connection state, and it is read throughout the class.
     */
    public final GameState settings = GameState.getInstance();
    /**
     * Each handler is built with the looper of the thread that creates the activity and carries
     * one kind of delayed job, so that job can be cancelled alone. stepHandler2 serves
     * scheduleSteps, animHandler3 scheduleDotAnim, animHandler5 scheduleCardAnim and animHandler5a
     * scheduleSecondParallelStep. animHandler7 serves animateBunchCards, animHandler8
     * scheduleStepTransition, hintHandler animateBubble and handPointerHandler showHandPointer.
     */
    public final Handler animHandler6 = new Handler();
    public final Handler hintHandler = new Handler();
    public final Handler handPointerHandler = new Handler();
    public final Handler animHandler8 = new Handler();
    public final Handler animHandler6a = new Handler();
    public final Handler animHandler3 = new Handler();
    public final Handler animHandler5 = new Handler();
    public final Handler animHandler5a = new Handler();
    public final Handler animHandler7 = new Handler();
    public final Handler animHandler9 = new Handler();
    public final Handler stepHandler2 = new Handler();
    public final Handler animHandler9a = new Handler();
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. Starting at 0 lets the
     * first click through as long as the device has been up for more than 3 seconds.
     */
    public long lastClickTime = 0L;

    /**
     * Returns the view's top edge in screen pixels, which is index 1 of the array that
     * getLocationOnScreen fills. The tutorial argument only makes a null value throw
     * NullPointerException through getClass().
     */
    public static int getViewY(New_tutorial tutorial, ImageView imageView) {
        tutorial.getClass();
        int[] iArr = new int[2];
        imageView.getLocationOnScreen(iArr);
        return iArr[1];
    }

    /**
     * Returns the view's left edge in screen pixels, which is index 0 of the getLocationOnScreen
     * result. As with getViewY, a null tutorial throws NullPointerException through getClass().
     */
    public static int getViewX(New_tutorial tutorial, ImageView imageView) {
        tutorial.getClass();
        int[] iArr = new int[2];
        imageView.getLocationOnScreen(iArr);
        return iArr[0];
    }

    /**
     * Plays the hit image growing from a spot near the bottom-left into the centre of the table,
     * lights four dots and queues the next stage. Step 1 uses the howtoplay2 views and step 4 uses
     * the howtoplay5 views. For any other value it builds the animation set but shows, animates
     * and posts nothing.
     */
    public static void animateBunchCards(New_tutorial tutorial, int step) {
        Handler handler = tutorial.animHandler7;
        // Drops any follow-up still pending from an earlier call, so repeating the animation does
        // not queue two next stages.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        GameState gameState = tutorial.settings;
        // The size comes from screenWidth in 1280-wide units and keeps a 218:116 shape. With
        // screenWidth 1920, width is 327 and height is 327 * 116 / 218 = 174.
        int width = gameState.screenWidth * 218 / 1280;
        int height = width * 116 / 218;
        // The start position takes its top from screenHeight on the 720-high grid and its left
        // from displayWidth. At 1080 high and 1920 wide that gives top 883 and left 280.
        int topMargin = gameState.screenHeight * 589 / 720;
        int leftMargin = gameState.displayWidth * 187 / 1280;
        // The image is placed at these margins before it animates, so the translation below is
        // measured from this start point.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, 51);
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMargin;
        if (step == 1) {
            tutorial.hitImage2.setLayoutParams(layoutParams);
        } else if (step == 4) {
            tutorial.hitImage5.setLayoutParams(layoutParams);
        }
        // Target is the top-left corner that centres the image: horizontally on displayWidth,
        // vertically on screenHeight. Continuing the 1920×1080 example, centerX = 960 - 163 = 797
        // and centerY = 540 - 87 = 453.
        int centerX = gameState.displayWidth / 2 - width / 2;
        int centerY = gameState.screenHeight / 2 - height / 2;
        AnimationSet animationSet = new AnimationSet(true);
        // Moves by the distance from the start point to the centre: 797 - 280 = 517 to the right
        // and 453 - 883 = -430, so upward, in the example.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, centerX - leftMargin, 0.0f, centerY - topMargin);
        // The image scales from nothing to full size while it moves. Passing true to the
        // AnimationSet constructor makes both parts share a single interpolator.
        animationSet.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 2, 0.0f, 2, 0.0f));
        animationSet.addAnimation(translateAnimation);
        // setFillAfter keeps the image in the centre once the one-second run ends, instead of
        // snapping back to its margins. showStep(1) and resetHowToPlay4Views clear that state.
        animationSet.setFillAfter(true);
        animationSet.setDuration(1000L);
        if (step == 1) {
            tutorial.hitImage2.setVisibility(View.VISIBLE);
            tutorial.hitImage2.startAnimation(animationSet);
            // Lights dots 0 to 3 of the bottom player and of the left player on the page; dot 4
            // keeps whatever background it already had.
            for (int i = 0; i <= 3; i++) {
                tutorial.bottomDotImages2[i].setBackgroundResource(R.drawable.dot);
            }
            for (int i = 0; i <= 3; i++) {
                tutorial.leftDotImages1[i].setBackgroundResource(R.drawable.dot);
            }
        } else if (step == 4) {
            tutorial.hitImage5.setVisibility(View.VISIBLE);
            tutorial.hitImage5.startAnimation(animationSet);
            for (int i = 0; i <= 3; i++) {
                tutorial.bottomDotImages5[i].setBackgroundResource(R.drawable.dot);
            }
            for (int i = 0; i <= 3; i++) {
                tutorial.leftDotImages5[i].setBackgroundResource(R.drawable.dot);
            }
        }
        // The follow-up depends on the step: code 3 after 3 s for step 1, and code 4 after 1.5 s
        // for step 4, both on animHandler7.
        if (step == 1) {
            handler.postDelayed(new DelayedTutorialRunnable(tutorial, 3), 3000L);
        } else if (step == 4) {
            handler.postDelayed(new DelayedTutorialRunnable(tutorial, 4), 1500L);
        }
    }

    /**
     * Plays the same grow-and-move into the centre as animateBunchCards, but with the wider spread
     * image. Step 1 uses spreadImage2 on the howtoplay2 views and step 2 uses spreadImage on the
     * howtoplay3 views. It posts nothing and cancels no handler. Instead it attaches a
     * TutorialAnimationListener to the translate part.
     */
    public static void animateSpreadCards(New_tutorial tutorial, int step) {
        GameState gameState = tutorial.settings;
        // Width keeps a 515:116 shape, which gives 772 by 173 at screenWidth 1920. With
        // displayWidth 1920 the image centres at left 960 - 386 = 574, a move of 574 - 280 = 294
        // to the right.
        int width = gameState.screenWidth * 515 / 1280;
        int height = width * 116 / 515;
        int topMargin = gameState.screenHeight * 589 / 720;
        int leftMargin = gameState.displayWidth * 187 / 1280;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, 51);
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMargin;
        if (step == 1) {
            tutorial.spreadImage2.setLayoutParams(layoutParams);
        } else if (step == 2) {
            tutorial.spreadImage.setLayoutParams(layoutParams);
        }
        int centerX = gameState.displayWidth / 2 - width / 2;
        int centerY = gameState.screenHeight / 2 - height / 2;
        AnimationSet animationSet = new AnimationSet(true);
        Animation translateAnimation = new TranslateAnimation(0.0f, centerX - leftMargin, 0.0f, centerY - topMargin);
        animationSet.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 2, 0.0f, 2, 0.0f));
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(true);
        animationSet.setDuration(1000L);
        if (step == 1) {
            tutorial.spreadImage2.setVisibility(View.VISIBLE);
            tutorial.spreadImage2.startAnimation(animationSet);
            // The count text and the lit dots change with the image. Step 1 shows 20 and lights
            // bottom dots 0 to 2. Step 2 shows 23 and lights bottom dots 0 to 3.
            tutorial.totalCount2.setText("20");
            for (int i = 0; i <= 2; i++) {
                tutorial.bottomDotImages2[i].setBackgroundResource(R.drawable.dot);
            }
        } else if (step == 2) {
            tutorial.spreadImage.setVisibility(View.VISIBLE);
            tutorial.spreadImage.startAnimation(animationSet);
            tutorial.totalCount3.setText("23");
            for (int i = 0; i <= 3; i++) {
                tutorial.bottomDotImages3[i].setBackgroundResource(R.drawable.dot);
            }
            // Step 2 also shows the hand pointer near the bottom-left. It is 80 units wide with an
            // 80:58 shape, 160 units in and 60 up, which gives 120 by 87 at left 240 and bottom 90
            // on a 1920×1080 screen.
            tutorial.bunchHand3.setVisibility(View.VISIBLE);
            int handWidth = gameState.screenWidth * 80 / 1280;
            int handHeight = handWidth * 58 / 80;
            FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(handWidth, handHeight, 83);
            handParams.leftMargin = gameState.screenWidth * 160 / 1280;
            handParams.bottomMargin = gameState.screenHeight * 60 / 720;
            tutorial.bunchHand3.setLayoutParams(handParams);
            tutorial.bunchHand3.startAnimation(tutorial.handPointerAnim);
        }
        // The listener gets the step value and is attached after startAnimation. It is attached
        // whatever the step, including values that animated nothing above.
        translateAnimation.setAnimationListener(new TutorialAnimationListener(tutorial, step));
    }

    /**
     * Logs the call through Logger.d and returns without doing anything when intent is null.
     * Otherwise it starts the activity from the given context. submitGame uses it to open
     * PlayingActivity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Shows a one-button alert with the given title and body. The dialog is built on the first
     * call only and reused after that; later calls just replace its texts. If the activity is
     * finishing or destroyed, or the dialog is already up, the texts still change but show is
     * skipped.
     */
    public final void showAlertDialog(String str, String body) {
        if (alertDialog == null) {
            alertDialog = new Dialog(this, R.style.Theme_Transparent);
            alertDialog.setContentView(R.layout.activity_dialog_new);
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
            }

            dialogTitle = alertDialog.findViewById(R.id.dialog_title);
            dialogTitle.setTypeface(settings.gameTypeface);

            dialogMessage = alertDialog.findViewById(R.id.dialog_message);
            dialogMessage.setTypeface(settings.gameTypeface);

            // Both buttons come from the shared dialog layout. The second one is hidden, which
            // leaves OK alone; its click goes to TutorialClickListener with code 0.
            TextView dialogOkBtn = alertDialog.findViewById(R.id.dialog_btn1);
            TextView dialogCancelBtn = alertDialog.findViewById(R.id.dialog_btn2);
            dialogOkBtn.setTypeface(settings.gameTypeface);
            dialogCancelBtn.setTypeface(settings.gameTypeface);
            dialogOkBtn.setText(getResources().getString(R.string.OK));
            dialogCancelBtn.setText(getResources().getString(R.string.Cancel));
            dialogCancelBtn.setVisibility(View.GONE);
            // This default title is overwritten by str further down on every call, the first call
            // included.
            dialogTitle.setText(getResources().getString(R.string.Alert));

            dialogOkBtn.setOnClickListener(new TutorialClickListener(this, 0));
        }
        // String concatenation turns a null argument into the visible text null, and likewise for
        // body.
        dialogTitle.setText("" + str);
        dialogMessage.setText("" + body);
        if (isDestroyed() || isFinishing() || alertDialog == null || alertDialog.isShowing()) {
            return;
        }
        // Window flag 8 is on only around show and UiUtils.applyWindowFlags(…, 5894), and it is
        // cleared once those flags are applied. showBuyChipsDialog uses the same sequence.
        alertDialog.getWindow().setFlags(8, 8);
        alertDialog.show();
        UiUtils.applyWindowFlags(alertDialog, 5894);
        alertDialog.getWindow().clearFlags(8);
    }

    /**
     * Moves the tutorial to page step, from 0 to 5: cancels delayed work, resets that page's views
     * and schedules its timed stages. Values outside 0 to 5 only cancel the handlers. Page 1 works
     * on views bound from howtoplay2, page 2 on howtoplay3 and page 4 on howtoplay5. Their resets
     * sit in try blocks that print any exception and then go on to scheduling.
     */
    public final void showStep(int step) {
        // Cancels every posted job on eleven of the twelve handler fields, so stages left over
        // from the previous page cannot act on this one.
        Handler handler = this.stepHandler2;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Handler handler2 = this.animHandler6;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        Handler handler3 = this.animHandler6a;
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
        Handler handler4 = this.animHandler3;
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }
        Handler handler5 = this.animHandler5;
        if (handler5 != null) {
            handler5.removeCallbacksAndMessages(null);
        }
        Handler handler6 = this.animHandler5a;
        if (handler6 != null) {
            handler6.removeCallbacksAndMessages(null);
        }
        Handler handler7 = this.animHandler7;
        if (handler7 != null) {
            handler7.removeCallbacksAndMessages(null);
        }
        Handler handler8 = this.animHandler9;
        if (handler8 != null) {
            handler8.removeCallbacksAndMessages(null);
        }
        Handler handler9 = this.animHandler9a;
        if (handler9 != null) {
            handler9.removeCallbacksAndMessages(null);
        }
        Handler handler10 = this.handPointerHandler;
        if (handler10 != null) {
            handler10.removeCallbacksAndMessages(null);
        }
        Handler handler11 = this.hintHandler;
        if (handler11 != null) {
            handler11.removeCallbacksAndMessages(null);
        }
        // animHandler8 is missing from the list above. It is only cleared by
        // scheduleStepTransition, which pages 0, 3 and 5 call.
        if (step == 0) {
            SystemClock.elapsedRealtime();
            this.tutorialStep = 0;
            // Page 0 hides the back arrow and shows the next arrow dimmed and unclickable.
            if (prevArrow != null) {
                prevArrow.clearAnimation();
                prevArrow.setVisibility(View.GONE);
            }
            if (nextArrow != null) {
                nextArrow.clearAnimation();
                nextArrow.setAlpha(0.5f);
                nextArrow.setClickable(false);
                nextArrow.setVisibility(View.VISIBLE);
            }
            // Page 0 has no card demo; it only posts DelayedTutorialRunnable code 9 after 3 s.
            scheduleStepTransition(0);
        } else if (step == 1) {
            // For first-time players, each page reports its number as a string to
            // ApiClient.logTutorialStep, wrapped in beginUpdate and endUpdate on GameState.
            if (this.isFirstTime) {
                this.settings.beginUpdate();
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "1");
                this.settings.endUpdate();
            }
            // Whatever the earlier value, tutorialStep ends at 2 for page 1. The check only
            // decides whether the short-lived value 1 is set in between.
            if (this.tutorialStep == 0) {
                this.tutorialStep = 1;
                SystemClock.elapsedRealtime();
            }
            SystemClock.elapsedRealtime();
            this.tutorialStep = 2;
            ImageView[] leftSpCards = this.leftCardSpImages2;
            ImageView[] leftDots = this.leftDotImages1;
            // Resets page 1 to its starting look: all bottom dots grey, left dots 0 to 2 lit and 3
            // to 4 grey, demo images stopped and hidden, and the first four bottom cards shown. A
            // null view from an unbound page throws inside this try and skips the rest of the
            // reset.
            try {
                for (ImageView dot : this.bottomDotImages2) {
                    dot.setBackgroundResource(R.drawable.dot_grey);
                }
                for (int i = 0; i <= leftDots.length; i++) {
                    leftDots[0].setBackgroundResource(R.drawable.dot);
                    leftDots[1].setBackgroundResource(R.drawable.dot);
                    leftDots[2].setBackgroundResource(R.drawable.dot);
                    leftDots[3].setBackgroundResource(R.drawable.dot_grey);
                    leftDots[4].setBackgroundResource(R.drawable.dot_grey);
                }
                // Each running animation is cancelled, reset and cleared before the view is
                // hidden. This also drops the fill-after position left by animateBunchCards or
                // animateSpreadCards.
                if (this.hitImage2.getAnimation() != null) {
                    this.hitImage2.getAnimation().cancel();
                    this.hitImage2.getAnimation().reset();
                    this.hitImage2.clearAnimation();
                    this.hitImage2.setVisibility(View.INVISIBLE);
                }
                if (this.bunchHand2.getAnimation() != null) {
                    this.bunchHand2.getAnimation().cancel();
                    this.bunchHand2.getAnimation().reset();
                    this.bunchHand2.clearAnimation();
                    this.bunchHand2.setVisibility(View.INVISIBLE);
                }
                if (this.yellowBorder2.getAnimation() != null) {
                    this.yellowBorder2.getAnimation().cancel();
                    this.yellowBorder2.getAnimation().reset();
                    this.yellowBorder2.clearAnimation();
                    this.yellowBorder2.setVisibility(View.INVISIBLE);
                }
                // Cards 0 to 2 lose any animation but stay visible. Card 3 is handled separately
                // below because it is also hidden and then shown again.
                for (int i = 0; i < 3; i++) {
                    if (this.bottomCardImages1[i].getAnimation() != null) {
                        this.bottomCardImages1[i].getAnimation().cancel();
                        this.bottomCardImages1[i].getAnimation().reset();
                        this.bottomCardImages1[i].clearAnimation();
                    }
                }
                if (this.spreadImage2.getAnimation() != null) {
                    this.spreadImage2.getAnimation().cancel();
                    this.spreadImage2.getAnimation().reset();
                    this.spreadImage2.clearAnimation();
                    this.spreadImage2.setVisibility(View.INVISIBLE);
                }
                if (this.bottomCardImages1[3].getAnimation() != null) {
                    this.bottomCardImages1[3].getAnimation().cancel();
                    this.bottomCardImages1[3].getAnimation().reset();
                    this.bottomCardImages1[3].clearAnimation();
                    this.bottomCardImages1[3].setVisibility(View.INVISIBLE);
                }
                // Puts the count back to 23, the value it had when the page was bound;
                // animateSpreadCards(…, 1) changes it to 20.
                this.totalCount2.setText("23");
                // Hides the spread copies of cards 0 to 2 and shows the hand copies again, which
                // undoes the spread demo.
                for (int i = 0; i < 3; i++) {
                    this.bottomCardSpImages2[i].setVisibility(View.INVISIBLE);
                    this.bottomCardImages1[i].setVisibility(View.VISIBLE);
                }
                // Left spread card 3 goes back to hidden, with the hit_border background.
                leftSpCards[3].setVisibility(View.INVISIBLE);
                leftSpCards[3].setBackgroundResource(R.drawable.hit_border);
                this.bottomCardImages1[3].setVisibility(View.VISIBLE);
                // Rebuilds the bottom row: five slots 85 units apart starting at 395 units, each
                // 155 units wide with a 155:211 shape. At 1920×1080 the slots are at 592, 719,
                // 846, 973 and 1100, each card is 232 by 315, and the top is 841.
                int cardWidth = this.settings.screenWidth * 155 / 1280;
                int cardHeight = cardWidth * 211 / 155;
                int[] bottomMargins2 = new int[5];
                int displayWidth = this.settings.displayWidth;
                bottomMargins2[0] = displayWidth * 395 / 1280;
                int gap = displayWidth * 85 / 1280;
                for (int i = 1; i < 5; i++) {
                    bottomMargins2[i] = bottomMargins2[i - 1] + gap;
                }
                int cardTop = this.settings.displayHeight * 561 / 720;
                // Every slot gets fresh layout params. Faces for slots 0 to 3 are set inside the
                // loop, and slot 4 keeps its current background.
                for (int i = 0; i < this.bottomCardImages1.length; i++) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, 51);
                    layoutParams.leftMargin = bottomMargins2[i];
                    layoutParams.topMargin = cardTop;
                    this.bottomCardImages1[i].setLayoutParams(layoutParams);
                    this.bottomCardImages1[0].setBackgroundResource(R.drawable.l1);
                    this.bottomCardImages1[1].setBackgroundResource(R.drawable.f1);
                    this.bottomCardImages1[2].setBackgroundResource(R.drawable.k1);
                    this.bottomCardImages1[3].setBackgroundResource(R.drawable.l8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Dims the arrows and makes them unclickable while the page's stages play.
            resetCardAnimations();
            // Queues the page's later stages 5, 6 and 7 at 3, 4.5 and 6 seconds on stepHandler2.
            scheduleSteps(1);
        } else if (step == 2) {
            if (this.isFirstTime) {
                this.settings.beginUpdate();
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "2");
                this.settings.endUpdate();
            }
            if (this.tutorialStep == 2) {
                this.tutorialStep = 3;
                SystemClock.elapsedRealtime();
            }
            SystemClock.elapsedRealtime();
            // Page 2 leaves tutorialStep at 4, with 3 in between only when it arrived at 2.
            this.tutorialStep = 4;
            ImageView[] bottomDots = this.bottomDotImages3;
            // Resets page 2: hides the arrow and the spread image, shows the knock as disabled,
            // makes the hand copies of cards 0 to 2 visible again, lights only the first bottom
            // dot, stops the hand pointer and sets the count.
            try {
                if (this.arrowImage.getAnimation() != null) {
                    this.arrowImage.clearAnimation();
                }
                this.knockImage.setBackgroundResource(R.drawable.knock_disable);
                this.arrowImage.setVisibility(View.INVISIBLE);
                if (this.spreadImage.getAnimation() != null) {
                    this.spreadImage.clearAnimation();
                }
                this.spreadImage.setVisibility(View.INVISIBLE);
                for (int i = 0; i < 3; i++) {
                    this.bottomCardSpImages3[i].setVisibility(View.INVISIBLE);
                    this.bottomCardImages3[i].setVisibility(View.VISIBLE);
                }
                bottomDots[0].setBackgroundResource(R.drawable.dot);
                bottomDots[1].setBackgroundResource(R.drawable.dot_grey);
                bottomDots[2].setBackgroundResource(R.drawable.dot_grey);
                bottomDots[3].setBackgroundResource(R.drawable.dot_grey);
                if (this.bunchHand3 != null) {
                    this.bunchHand3.clearAnimation();
                    this.bunchHand3.setVisibility(View.INVISIBLE);
                }
                // Sets 26 here. bindHowToPlayLayout leaves totalCount3 without text, and
                // animateSpreadCards(…, 2) later sets 23.
                this.totalCount3.setText("26");
                // Uses the same five-slot row as page 1, applied to the howtoplay3 bottom cards;
                // only faces 0 to 2 are set here.
                int cardWidth = this.settings.screenWidth * 155 / 1280;
                int cardHeight = cardWidth * 211 / 155;
                int[] bottomMargins3 = new int[5];
                int displayWidth = this.settings.displayWidth;
                bottomMargins3[0] = displayWidth * 395 / 1280;
                int gap = displayWidth * 85 / 1280;
                for (int i = 1; i < 5; i++) {
                    bottomMargins3[i] = bottomMargins3[i - 1] + gap;
                }
                int cardTop = this.settings.displayHeight * 561 / 720;
                for (int i = 0; i < this.bottomCardImages3.length; i++) {
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(cardWidth, cardHeight, 51);
                    layoutParams2.leftMargin = bottomMargins3[i];
                    layoutParams2.topMargin = cardTop;
                    this.bottomCardImages3[i].setLayoutParams(layoutParams2);
                    this.bottomCardImages3[0].setBackgroundResource(R.drawable.l1);
                    this.bottomCardImages3[1].setBackgroundResource(R.drawable.f1);
                    this.bottomCardImages3[2].setBackgroundResource(R.drawable.k1);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            resetCardAnimations();
            // Page 2 uses the same three later stages as page 1, passing step 2.
            scheduleSteps(2);
        } else if (step == 3) {
            if (this.isFirstTime) {
                this.settings.beginUpdate();
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "3");
                this.settings.endUpdate();
            }
            if (this.tutorialStep == 4) {
                this.tutorialStep = 5;
                SystemClock.elapsedRealtime();
            }
            SystemClock.elapsedRealtime();
            // Page 3 has no view reset of its own. It dims the arrows and, through
            // scheduleStepTransition, posts DelayedTutorialRunnable code 0 after 3 s.
            this.tutorialStep = 6;
            resetCardAnimations();
            scheduleStepTransition(3);
        } else if (step == 4) {
            if (this.isFirstTime) {
                this.settings.beginUpdate();
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "4");
                this.settings.endUpdate();
                // Page 4 shows the skip text for first-time players and the close button for
                // everyone else; page 5 hides both again.
                this.skipText.setVisibility(View.VISIBLE);
            } else {
                this.closeButton.setVisibility(View.VISIBLE);
            }
            if (this.tutorialStep == 6) {
                this.tutorialStep = 7;
                SystemClock.elapsedRealtime();
            }
            SystemClock.elapsedRealtime();
            this.tutorialStep = 8;
            // Resets the howtoplay5 views, dims the arrows, then starts stage 1 after 1 s through
            // scheduleDotAnim(4).
            resetHowToPlay4Views();
            resetCardAnimations();
            scheduleDotAnim(4);
        } else if (step == 5) {
            this.closeButton.setVisibility(View.GONE);
            this.skipText.setVisibility(View.GONE);
            if (this.isFirstTime) {
                this.settings.beginUpdate();
                ApiClient.logTutorialStep(0, GameState.getInstance().userId, "5");
                this.settings.endUpdate();
            }
            if (this.tutorialStep == 8) {
                this.tutorialStep = 9;
                SystemClock.elapsedRealtime();
            }
            SystemClock.elapsedRealtime();
            this.tutorialStep = 10;
            // Page 5 makes the back arrow fully opaque, shows it pulsing and removes the next
            // arrow. It then posts code 1 after 3 s through scheduleStepTransition.
            this.prevArrow.setAlpha(1.0f);
            this.prevArrow.setVisibility(View.VISIBLE);
            this.prevArrow.startAnimation(this.heartbeatAnim);
            ImageView imageView3 = this.nextArrow;
            if (imageView3 != null) {
                imageView3.clearAnimation();
                this.nextArrow.setVisibility(View.GONE);
            }
            scheduleStepTransition(5);
        }
    }

    /**
     * Builds a new two-button dialog on every call, with the BuyChips title and the given message.
     * Its buttons go to TutorialClickListener with codes 1 and 2. Unlike showAlertDialog, it does
     * not check whether a dialog is already showing.
     */
    public final void showBuyChipsDialog(String bodyMessage) {
        this.buyChipsDialog = new Dialog(this, R.style.Theme_Transparent);
        this.buyChipsDialog.setContentView(R.layout.activity_dialog_new);
        if (this.buyChipsDialog.getWindow() != null) {
            this.buyChipsDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
        }

        TextView dialogTitle = this.buyChipsDialog.findViewById(R.id.dialog_title);
        dialogTitle.setTypeface(this.settings.gameTypeface);
        TextView dialogMessage = this.buyChipsDialog.findViewById(R.id.dialog_message);
        dialogMessage.setTypeface(this.settings.gameTypeface);
        TextView btnBuyChips = this.buyChipsDialog.findViewById(R.id.dialog_btn1);
        TextView btnCancel = this.buyChipsDialog.findViewById(R.id.dialog_btn2);

        btnBuyChips.setTypeface(this.settings.gameTypeface);
        btnCancel.setTypeface(this.settings.gameTypeface);

        btnBuyChips.setText(getResources().getString(R.string.BuyChips));
        btnCancel.setText(getResources().getString(R.string.Cancel));
        dialogTitle.setText(getResources().getString(R.string.BuyChips));
        dialogMessage.setText(bodyMessage);

        btnBuyChips.setOnClickListener(new TutorialClickListener(this, 1));
        btnCancel.setOnClickListener(new TutorialClickListener(this, 2));

        // Returns before show if the activity is finishing or destroyed; the dialog is still
        // stored in buyChipsDialog even then.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        this.buyChipsDialog.getWindow().setFlags(8, 8);
        this.buyChipsDialog.show();
        UiUtils.applyWindowFlags(this.buyChipsDialog, 5894);
        this.buyChipsDialog.getWindow().clearFlags(8);
    }

    /**
     * Starts a game from the tutorial. The request carries GameState's categoryId and bootValue
     * with no_knock set to 0. When connected, it opens PlayingActivity with the request wrapped as
     * data plus Event PWBA and closes this screen. When not connected, it shows a wait message and
     * sends the PWBA event through ApiClient.
     */
    public final void submitGame() {
        GameState musteretail = this.settings;
        JSONObject jSONObject = new JSONObject();
        // A failed put is printed, and the request goes ahead with whatever keys were already
        // added.
        try {
            jSONObject.put("catid", musteretail.categoryId);
            jSONObject.put("bv", musteretail.bootValue);
            jSONObject.put("no_knock", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isConnected picks the path; neither path retries or waits for the other.
        if (musteretail.isConnected) {
            try {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("data", jSONObject);
                jSONObject2.put("Event", "PWBA");
                // PlayingActivity receives the whole wrapped payload as a single JSON string under
                // the DATA extra.
                Intent intent = new Intent(this, PlayingActivity.class);
                intent.putExtra("DATA", jSONObject2.toString());
                New_tutorial.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
                // finish runs right after the start call, and overridePendingTransition sets the
                // none and exit-scale pair for this screen's close.
                finish();
                overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            // When disconnected, only the loading overlay and the outgoing event happen; this
            // activity stays open.
            showToast(getResources().getString(R.string.PleaseWait));
            ApiClient.sendEvent("PWBA", jSONObject);
        }
    }

    /**
     * Despite its name, shows the message in the LoadingDialog overlay with an empty title. It
     * does nothing once onDestroy has released and cleared that overlay.
     */
    public final void showToast(String str) {
        LoadingDialog loadingDialog = this.helper;
        if (loadingDialog != null) {
            UiUtils.showLoading("", str, loadingDialog);
        }
    }

    /**
     * Queues TutorialAnimationTask stages 5, 6 and 7 for the given page at 3, 4.5 and 6 seconds on
     * stepHandler2, after dropping anything still pending there. showStep calls it for pages 1 and
     * 2.
     */
    public final void scheduleSteps(int step) {
        Handler handler = this.stepHandler2;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new TutorialAnimationTask(this, step, 5), 3000L);
        handler.postDelayed(new TutorialAnimationTask(this, step, 6), 4500L);
        handler.postDelayed(new TutorialAnimationTask(this, step, 7), 6000L);
    }

    /**
     * Picks a table after the skip. With an empty table list it shows a wait message and asks the
     * server for the list with GPTCL. Otherwise it checks entries whose _ifeature is 0, from the
     * last index down, and calls submitGame for the first that qualifies. A malformed entry
     * throws, and the exception is printed and ends the search.
     */
    public final void tryJoinTable() {
        GameState musteretail = this.settings;
        if (musteretail.tableData.tableList.length() <= 0) {
            showToast(getResources().getString(R.string.PleaseWait));
            ApiClient.sendEvent("GPTCL", new JSONObject());
        } else {
            try {
                // walk the tables from the highest to the lowest entry
                for (int index = musteretail.tableData.tableList.length() - 1; index >= 0; index--) {
                    // Entries with a non-zero _ifeature are skipped at every index, including 0.
                    // So if no earlier entry qualified and index 0 is featured, the method returns
                    // without joining or showing anything.
                    if (musteretail.tableData.tableList.getJSONObject(index).getInt("_ifeature") == 0) {
                        long minChips = musteretail.tableData.tableList.getJSONObject(index).getInt("minc");
                        long chips = musteretail.appState.chips;
                        // The test is strictly below: with chips equal to minc the entry does not
                        // qualify. Example with minc 1000, 500 and 100 at indexes 2, 1 and 0 and
                        // 600 chips: index 2 fails, index 1 passes and the game is submitted.
                        if (minChips < chips) {
                            musteretail.tableData.tableList.getJSONObject(index).getString("_id");
                            // submitGame builds its payload from GameState fields; nothing from
                            // the chosen entry is passed to it.
                            submitGame();
                            return;
                        }
                        // Index 0, when not featured, is a fallback. With 50 chips in the example
                        // nothing above passes, and index 0 still submits because 50 is not
                        // negative. Only a negative chip count leads to the buy-chips dialog.
                        if (index == 0) {
                            if (chips >= 0L) {
                                musteretail.tableData.tableList.getJSONObject(index).getString("_id");
                                submitGame();
                                return;
                            }
                            showBuyChipsDialog(getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a y value on the 720-high design grid to pixels using the screenHeight copied in
     * onCreate. It multiplies before dividing, so integer division truncates only once:
     * scaleHeight(100) at 1080 high is 150.
     */
    public final int scaleHeight(int i) {
        return this.screenHeight * i / 720;
    }

    /**
     * Queues stages 2 and 3 for the given step at 0.5 s and 1 s on animHandler5, replacing
     * anything pending there.
     */
    public final void scheduleCardAnim(int step) {
        Handler handler = this.animHandler5;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new TutorialAnimationTask(this, step, 2), 500L);
        handler.postDelayed(new TutorialAnimationTask(this, step, 3), 1000L);
    }

    /**
     * Moves the hand pointer of page 1 (bubbleType 1, bunchHand2) or page 2 (bubbleType 2,
     * bunchHand3) to a horizontal slot and restarts its animation. After 700 ms it posts
     * CardLayoutRunnable with delay and bubbleType. slotIndex is an x position in 1280-wide
     * design units, so 640 on a 1920-wide display gives a margin of 960.
     */
    public final void animateBubble(int slotIndex, int delay, int bubbleType) {
        // Cancelling first means a quick second call replaces the earlier CardLayoutRunnable
        // before it can run.
        Handler bubbleHandler = this.hintHandler;
        if (bubbleHandler != null) {
            bubbleHandler.removeCallbacksAndMessages(null);
        }
        GameState gameState = this.settings;
        // Any other bubbleType moves no pointer, but the runnable is still posted below.
        if (bubbleType == 1) {
            ImageView imageView = bunchHand2;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                // The pointer is 80 units wide with an 80:58 shape, which is 120 by 87 at
                // screenWidth 1920. Its height above the bottom is fixed at 100 units, 150 pixels
                // at 1080 high.
                int pointerWidth = gameState.screenWidth * 80 / 1280;
                int pointerHeight = pointerWidth * 58 / 80;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pointerWidth, pointerHeight, 83);
                layoutParams.leftMargin = gameState.displayWidth * slotIndex / 1280;
                layoutParams.bottomMargin = gameState.screenHeight * 100 / 720;
                bunchHand2.setLayoutParams(layoutParams);
                bunchHand2.startAnimation(handPointerAnim);
            }
        } else if (bubbleType == 2) {
            ImageView imageView2 = bunchHand3;
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
                int pointerWidth = gameState.screenWidth * 80 / 1280;
                int pointerHeight = pointerWidth * 58 / 80;
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(pointerWidth, pointerHeight, 83);
                layoutParams2.leftMargin = gameState.displayWidth * slotIndex / 1280;
                layoutParams2.bottomMargin = gameState.screenHeight * 100 / 720;
                bunchHand3.setLayoutParams(layoutParams2);
                bunchHand3.startAnimation(handPointerAnim);
            }
        }
        bubbleHandler.postDelayed(new CardLayoutRunnable(this, delay, bubbleType), 700L);
    }

    /**
     * Maps an x value on the 1280-wide design grid to pixels using the screenWidth copied in
     * onCreate: scaleWidth(30) at 1920 wide is 45.
     */
    public final int scaleWidth(int i) {
        return this.screenWidth * i / 1280;
    }

    /**
     * Runs stage 1 of the page after 1 s on animHandler3. For step 1, DelayedTutorialRunnable code 2
     * is posted first at 0.5 s. A new call drops anything still pending on animHandler3.
     */
    public final void scheduleDotAnim(int step) {
        Handler handler = this.animHandler3;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (step == 1) {
            handler.postDelayed(new DelayedTutorialRunnable(this, 2), 500L);
        }
        handler.postDelayed(new TutorialAnimationTask(this, step, 1), 1000L);
    }

    /**
     * Queues stage 4 for the step after 1 s on animHandler5a. Its own handler lets it run
     * alongside the stages on animHandler5 and be cancelled on its own.
     */
    public final void scheduleSecondParallelStep(int step) {
        Handler handler = this.animHandler5a;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new TutorialAnimationTask(this, step, 4), 1000L);
    }

    /**
     * Despite its name, only touches the two arrows: stops their animations, dims them to half
     * opacity, makes them unclickable and keeps them visible. An arrow that is null is skipped.
     */
    public final void resetCardAnimations() {
        if (prevArrow != null) {
            prevArrow.clearAnimation();
            prevArrow.setAlpha(0.5f);
            prevArrow.setClickable(false);
            prevArrow.setVisibility(View.VISIBLE);
        }
        if (nextArrow != null) {
            nextArrow.clearAnimation();
            nextArrow.setAlpha(0.5f);
            nextArrow.setClickable(false);
            nextArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the howtoplay5 views for page 4. It hides tonksOutImage, hitImage5 and bunchHand5,
     * lights three of five dots for each player, shows 11 as the count, hides spread card 3 on
     * both sides and lays out the two bottom cards. Any exception, such as a slot still null, is
     * printed and stops the rest of the reset.
     */
    public final void resetHowToPlay4Views() {
        GameState musteretail = this.settings;
        ImageView[] rightSpStep5 = this.rightCardSpImages5;
        ImageView[] leftSpStep5 = this.leftCardSpImages5;
        ImageView[] rightDotsStep5 = this.rightDotImages5;
        ImageView[] leftDotsStep5 = this.leftDotImages5;
        ImageView[] bottomDotsStep5 = this.bottomDotImages5;
        ImageView[] bottomCardsStep5 = this.bottomCardImages5;

        try {
            // tonksOutImage is hidden whether or not it was animating, while hitImage5 and
            // bunchHand5 are hidden only when they carried an animation.
            if (tonksOutImage.getAnimation() != null) {
                tonksOutImage.getAnimation().cancel();
                tonksOutImage.getAnimation().reset();
                tonksOutImage.clearAnimation();
            }
            tonksOutImage.setVisibility(View.INVISIBLE);

            if (hitImage5.getAnimation() != null) {
                hitImage5.getAnimation().cancel();
                hitImage5.getAnimation().reset();
                hitImage5.clearAnimation();
                hitImage5.setVisibility(View.INVISIBLE);
            }

            if (bunchHand5.getAnimation() != null) {
                bunchHand5.getAnimation().cancel();
                bunchHand5.getAnimation().reset();
                bunchHand5.clearAnimation();
                bunchHand5.setVisibility(View.INVISIBLE);
            }

            // Bottom dots: the first three lit and the last two grey.
            bottomDotsStep5[0].setBackgroundResource(R.drawable.dot);
            bottomDotsStep5[1].setBackgroundResource(R.drawable.dot);
            bottomDotsStep5[2].setBackgroundResource(R.drawable.dot);
            bottomDotsStep5[3].setBackgroundResource(R.drawable.dot_grey);
            bottomDotsStep5[4].setBackgroundResource(R.drawable.dot_grey);

            for (int i = 0; i <= leftDotsStep5.length; i++) {
                leftDotsStep5[0].setBackgroundResource(R.drawable.dot);
                leftDotsStep5[1].setBackgroundResource(R.drawable.dot);
                leftDotsStep5[2].setBackgroundResource(R.drawable.dot);
                leftDotsStep5[3].setBackgroundResource(R.drawable.dot_grey);
                leftDotsStep5[4].setBackgroundResource(R.drawable.dot_grey);
            }

            for (int i = 0; i <= rightDotsStep5.length; i++) {
                rightDotsStep5[0].setBackgroundResource(R.drawable.dot);
                rightDotsStep5[1].setBackgroundResource(R.drawable.dot);
                rightDotsStep5[2].setBackgroundResource(R.drawable.dot);
                rightDotsStep5[3].setBackgroundResource(R.drawable.dot_grey);
                rightDotsStep5[4].setBackgroundResource(R.drawable.dot_grey);
            }

            // 11 is the same value set when howtoplay5 is bound.
            totalCount5.setText("11");
            leftSpStep5[3].setVisibility(View.INVISIBLE);
            rightSpStep5[3].setVisibility(View.INVISIBLE);
            leftSpStep5[3].setBackgroundResource(R.drawable.hit_border);
            rightSpStep5[3].setBackgroundResource(R.drawable.hit_border);

            // Two bottom cards, 85 units apart starting at 550 units: 825 and 952 at displayWidth
            // 1920. Each is 232 by 315 at screenWidth 1920, with the top at 841 for displayHeight
            // 1080.
            bottomCardsStep5[0].setVisibility(View.VISIBLE);
            bottomCardsStep5[1].setVisibility(View.VISIBLE);

            int cardWidth = musteretail.screenWidth * 155 / 1280;
            int cardHeight = cardWidth * 211 / 155;
            int[] bottomMargins = new int[2];
            int displayWidth = musteretail.displayWidth;
            bottomMargins[0] = displayWidth * 550 / 1280;
            int gap = displayWidth * 85 / 1280;

            // The loop runs once and fills slot 1 from slot 0.
            for (int i = 1; i < 2; i++) {
                bottomMargins[i] = bottomMargins[i - 1] + gap;
            }
            int cardTop = musteretail.displayHeight * 561 / 720;

            for (int i = 0; i < bottomCardsStep5.length; i++) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, 51);
                layoutParams.leftMargin = bottomMargins[i];
                layoutParams.topMargin = cardTop;
                bottomCardsStep5[i].setLayoutParams(layoutParams);
                bottomCardsStep5[0].setBackgroundResource(R.drawable.l8);
                bottomCardsStep5[1].setBackgroundResource(R.drawable.f3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes and places the views of one inflated tutorial page. tutorialStep holds a layout
     * resource id, not a page index, and each block matches one of howtoplay1 to howtoplay6. Every
     * size comes from the 1280×720 design grid scaled by GameState's sizes. The howtoplay1 and
     * howtoplay4 blocks use local arrays only, while howtoplay2, 3 and 5 keep their views in
     * fields for the animation methods.
     */
    public final void bindHowToPlayLayout(int tutorialStep, View tutorialView) {
        GameState musteretail = this.settings;
        // howtoplay1 is static: its views are sized here and stored nowhere, so no timed step
        // touches them.
        if (tutorialStep == R.layout.howtoplay1) {
            ImageView[] leftCards = new ImageView[5];
            ImageView[] rightCards = new ImageView[5];
            ImageView[] bottomCards = new ImageView[5];
            ImageView[] leftDots = new ImageView[5];
            ImageView[] rightDots = new ImageView[5];
            ImageView[] bottomDots = new ImageView[5];

            TextView title = tutorialView.findViewById(R.id.activity_help_ctitle);
            LinearLayout leftCard = tutorialView.findViewById(R.id.left_user_card);
            LinearLayout rightCard = tutorialView.findViewById(R.id.right_user_card);
            FrameLayout bunchFrame = tutorialView.findViewById(R.id.bunch_frame1);
            LinearLayout leftDotLinear = tutorialView.findViewById(R.id.left_user_dot_linear1);
            LinearLayout rightDotLinear = tutorialView.findViewById(R.id.right_user_dot_linear1);
            LinearLayout bottomDotLinear = tutorialView.findViewById(R.id.bottom_user_dot_linear1);
            LinearLayout bottomLin = tutorialView.findViewById(R.id.lin_bottom1);
            LinearLayout rightLin = tutorialView.findViewById(R.id.lin_right1);
            LinearLayout leftLin = tutorialView.findViewById(R.id.lin_left1);
            TextView bottomName = tutorialView.findViewById(R.id.bottom_user_name);
            TextView leftName = tutorialView.findViewById(R.id.left_user_name);
            TextView rightName = tutorialView.findViewById(R.id.right_user_name);
            ImageView bottomPro = tutorialView.findViewById(R.id.pro_1);
            ImageView leftPro = tutorialView.findViewById(R.id.pro_2);
            ImageView rightPro = tutorialView.findViewById(R.id.pro_3);
            bottomName.setTypeface(typeface);
            leftName.setTypeface(typeface);
            rightName.setTypeface(typeface);
            // Player names are sized to 30 width units, 45 at screenWidth 1920.
            bottomName.setTextSize(0, scaleWidth(30));
            leftName.setTextSize(0, scaleWidth(30));
            rightName.setTextSize(0, scaleWidth(30));
            FrameLayout middleFrame = tutorialView.findViewById(R.id.middle_frame1);
            ImageView modeImage = tutorialView.findViewById(R.id.mode_image1);
            title.setText(getResources().getString(R.string.lets_play));
            title.setTypeface(typeface);
            // The title uses 40 width units (60 at 1920) and 10 height units of bottom padding (15
            // at 1080). Its text ends up as at_howplay_t1.
            title.setTextSize(0, scaleWidth(40));
            title.setPadding(0, 0, 0, scaleHeight(10));
            title.setText(getResources().getString(R.string.at_howplay_t1));
            Button playbtn = tutorialView.findViewById(R.id.bunch_cards);
            playbtn.setTypeface(musteretail.gameTypeface);
            // A right padding of 22 units is applied. The button's text size comes from
            // GameState.scaleTextSize, not from scaleWidth.
            playbtn.setPadding(0, 0, musteretail.screenWidth * 22 / 1280, 0);
            playbtn.setTextSize(0, musteretail.scaleTextSize(30));
            ImageView bunchImage = tutorialView.findViewById(R.id.rightcard_bunch);

            // Views are found by resource name. Left names are the prefix plus the 1-based index,
            // such as left_user_card1 to left_user_card5. Right and bottom names go through
            // ServiceLoaderSource.withIndex with the same index.
            for (int i = 0; i < 5; i++) {
                // leftDotImages3 has five slots, so this guard holds for every i from 0 to 4.
                if (i < leftDotImages3.length) {
                    leftDots[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_dot" + (i + 1), "id", tutorialView);
                    rightDots[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_dot"), "id", tutorialView);
                    bottomDots[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_dot"), "id", tutorialView);
                }
                leftCards[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card" + (i + 1), "id", tutorialView);
                rightCards[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card"), "id", tutorialView);
                bottomCards[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_card"), "id", tutorialView);
            }

            TextView totalCount = tutorialView.findViewById(R.id.total_count);
            totalCount.setTypeface(typeface);
            totalCount.setTextSize(0, scaleWidth(15));
            // The title box is 275 width units wide (412 at 1920), wraps its height, and sits 10
            // height units from the top.
            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 275 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            title.setLayoutParams(titleParams);
            // The count badge is a 37-unit square, 55 pixels at 1920 wide. It is placed 80 units
            // up and 82 units in from its corner.
            int countSize = musteretail.screenWidth * 37 / 1280;
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countSize, countSize, 85);
            countParams.bottomMargin = scaleHeight(80);
            countParams.rightMargin = scaleWidth(82);
            totalCount.setLayoutParams(countParams);
            totalCount.setPadding(0, 0, 0, scaleHeight(5));
            // The middle area is 615 display units by 275 screen units, 922 by 412 at 1920×1080,
            // starting 280 units down, which is 420 pixels.
            FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            middleParams.topMargin = musteretail.displayHeight * 280 / 720;
            middleFrame.setLayoutParams(middleParams);
            // Here the mode image keeps a 340:110 shape (510 by 165 at 1920); the other pages use
            // 300:150.
            int modeWidth = musteretail.screenWidth * 340 / 1280;
            modeImage.setLayoutParams(new FrameLayout.LayoutParams(modeWidth, modeWidth * 110 / 340, 17));
            // The bunch frame is 300 units with a 300:168 shape, 450 by 252 at 1920, and 175 units
            // down (262 at 1080). The button and the bunch image inside it are inset by 20/300 of
            // that width, 30 pixels at 1920.
            int frameWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams bunchFrameParams = new FrameLayout.LayoutParams(frameWidth, frameWidth * 168 / 300, 49);
            bunchFrameParams.topMargin = musteretail.screenHeight * 175 / 720;
            bunchFrame.setLayoutParams(bunchFrameParams);
            // The button is 125 units with a 125:145 shape, 187 by 216 at 1920.
            int buttonWidth = musteretail.screenWidth * 125 / 1280;
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth * 145 / 125, 19);
            buttonParams.leftMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            playbtn.setLayoutParams(buttonParams);
            // The bunch image is 118 units with a 118:150 shape, 177 by 225 at 1920.
            int bunchWidth = musteretail.screenWidth * 118 / 1280;
            FrameLayout.LayoutParams bunchParams = new FrameLayout.LayoutParams(bunchWidth, bunchWidth * 150 / 118, 21);
            bunchParams.rightMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchImage.setLayoutParams(bunchParams);
            TextView helpText = tutorialView.findViewById(R.id.help_text1);
            helpText.setTypeface(typeface);
            helpText.setTextSize(0, scaleWidth(30));
            ((FrameLayout.LayoutParams) tutorialView.findViewById(R.id.line1).getLayoutParams()).topMargin = scaleHeight(100);
            // The knock image is square, 112 units or 168 pixels at 1920. Its existing params are
            // edited in place rather than replaced.
            int knockWidth = musteretail.screenWidth * 112 / 1280;
            int knockHeight = knockWidth * 112 / 112;
            FrameLayout.LayoutParams knockParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.img_knock).getLayoutParams();
            knockParams.bottomMargin = scaleHeight(5);
            knockParams.rightMargin = scaleWidth(5);
            knockParams.width = knockWidth;
            knockParams.height = knockHeight;
            // Width and height of the rules icon both come from scaleWidth(27), so it stays square
            // on any aspect ratio.
            LinearLayout.LayoutParams rulesParams = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules1).getLayoutParams();
            rulesParams.width = rulesParams.height = scaleWidth(27);
            // The side hands sit 350 height units down and 100 width units in from their edges.
            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightCardParams.topMargin = scaleHeight(350);
            rightCardParams.rightMargin = scaleWidth(100);
            rightCard.setLayoutParams(rightCardParams);
            FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftCardParams.topMargin = scaleHeight(350);
            leftCardParams.leftMargin = scaleWidth(100);
            leftCard.setLayoutParams(leftCardParams);
            FrameLayout.LayoutParams rightLinParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightLinParams.topMargin = scaleHeight(140);
            rightLinParams.rightMargin = scaleWidth(80);
            rightLin.setLayoutParams(rightLinParams);
            // Profile images are 230 units with a 230:165 shape, 345 by 247 at 1920.
            int rightProWidth = musteretail.screenWidth * 230 / 1280;
            rightPro.setLayoutParams(new LinearLayout.LayoutParams(rightProWidth, rightProWidth * 165 / 230, 17.0f));
            // Dot rows sit 30 units to the right and, through a negative top margin, 10 units
            // higher.
            LinearLayout.LayoutParams rightDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightDotParams.leftMargin = scaleWidth(30);
            rightDotParams.topMargin = scaleHeight(-10);
            rightDotLinear.setLayoutParams(rightDotParams);
            LinearLayout.LayoutParams rightNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightNameParams.leftMargin = scaleWidth(50);
            rightName.setLayoutParams(rightNameParams);
            FrameLayout.LayoutParams leftLinParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftLinParams.topMargin = scaleHeight(140);
            leftLinParams.leftMargin = scaleWidth(80);
            leftLin.setLayoutParams(leftLinParams);
            int leftProWidth = musteretail.screenWidth * 230 / 1280;
            leftPro.setLayoutParams(new LinearLayout.LayoutParams(leftProWidth, leftProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams leftDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftDotParams.leftMargin = scaleWidth(30);
            leftDotParams.topMargin = scaleHeight(-10);
            leftDotLinear.setLayoutParams(leftDotParams);
            LinearLayout.LayoutParams leftNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftNameParams.leftMargin = scaleWidth(45);
            leftName.setLayoutParams(leftNameParams);
            FrameLayout.LayoutParams bottomLinParams = new FrameLayout.LayoutParams(-2, -2, 83);
            bottomLinParams.bottomMargin = scaleHeight(2);
            bottomLinParams.leftMargin = scaleWidth(15);
            bottomLin.setLayoutParams(bottomLinParams);
            int bottomProWidth = musteretail.screenWidth * 230 / 1280;
            bottomPro.setLayoutParams(new LinearLayout.LayoutParams(bottomProWidth, bottomProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams bottomDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomDotParams.leftMargin = scaleWidth(25);
            bottomDotLinear.setLayoutParams(bottomDotParams);
            LinearLayout.LayoutParams bottomNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomNameParams.leftMargin = scaleWidth(40);
            bottomName.setLayoutParams(bottomNameParams);
            // Side cards are 86 units with an 86:122 shape, 129 by 183 at 1920.
            int cardWidth = musteretail.screenWidth * 86 / 1280;
            int cardHeight = cardWidth * 122 / 86;
            // Every card after the first gets a negative left margin of 62 units (-93 at 1920).
            // Each card therefore overlaps the one before, and only 24 units (36 pixels) of it
            // show.
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                    leftCards[i].setLayoutParams(cardParams);
                    rightCards[i].setLayoutParams(cardParams);
                } else {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                    cardParams.leftMargin = -(musteretail.screenWidth * 62 / 1280);
                    leftCards[i].setLayoutParams(cardParams);
                    rightCards[i].setLayoutParams(cardParams);
                }
            }
            // The bottom row uses the same five slots as showStep: 592 to 1100 at displayWidth
            // 1920, each card 232 by 315.
            int bottomCardWidth = musteretail.screenWidth * 155 / 1280;
            int bottomCardHeight = bottomCardWidth * 211 / 155;
            int[] leftMargins = new int[5];
            int displayWidth = musteretail.displayWidth;
            leftMargins[0] = displayWidth * 395 / 1280;
            int gap = displayWidth * 85 / 1280;
            for (int i = 1; i < 5; i++) {
                leftMargins[i] = leftMargins[i - 1] + gap;
            }
            int cardTop = musteretail.displayHeight * 561 / 720;
            for (int i = 0; i < 5; i++) {
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(bottomCardWidth, bottomCardHeight, 51);
                cardParams.leftMargin = leftMargins[i];
                cardParams.topMargin = cardTop;
                bottomCards[i].setLayoutParams(cardParams);
            }
            // Dots are 13-unit squares, 19 pixels at 1920 wide, with a 13-unit gap before every
            // dot but the first.
            int dotSize = musteretail.screenWidth * 13 / 1280;
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                    leftDots[i].setLayoutParams(dotParams);
                    rightDots[i].setLayoutParams(dotParams);
                    bottomDots[i].setLayoutParams(dotParams);
                } else {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                    dotParams.leftMargin = musteretail.screenWidth * 13 / 1280;
                    leftDots[i].setLayoutParams(dotParams);
                    rightDots[i].setLayoutParams(dotParams);
                    bottomDots[i].setLayoutParams(dotParams);
                }
                // Only the first dot of each player is given the dot background on this page.
                leftDots[0].setBackgroundResource(R.drawable.dot);
                rightDots[0].setBackgroundResource(R.drawable.dot);
                bottomDots[0].setBackgroundResource(R.drawable.dot);
            }
        }
        // The howtoplay2 views go into fields that showStep(1), animateBunchCards(…, 1),
        // animateSpreadCards(…, 1), animateBubble and showHandPointer read later.
        if (tutorialStep == R.layout.howtoplay2) {
            leftUserCard2 = tutorialView.findViewById(R.id.left_user_card);
            rightUserCard2 = tutorialView.findViewById(R.id.right_user_card);
            leftUserCardSp2 = tutorialView.findViewById(R.id.left_user_card_sp);
            rightUserCardSp2 = tutorialView.findViewById(R.id.right_user_card_sp);
            TextView title = tutorialView.findViewById(R.id.activity_help_ctitle);
            middleFrame2 = tutorialView.findViewById(R.id.middle_frame2);
            modeImage2 = tutorialView.findViewById(R.id.mode_image2);
            yellowBorder2 = tutorialView.findViewById(R.id.yellow_border2);
            bunchHand2 = tutorialView.findViewById(R.id.bunch_hand2);
            bunchFrame2 = tutorialView.findViewById(R.id.bunch_frame2);
            leftUserDotLinear2 = tutorialView.findViewById(R.id.left_user_dot_linear2);
            rightUserDotLinear2 = tutorialView.findViewById(R.id.right_user_dot_linear2);
            bottomUserDotLinear2 = tutorialView.findViewById(R.id.bottom_user_dot_linear2);
            bottomUserCardSp21 = tutorialView.findViewById(R.id.bottom_user_card_sp21);
            LinearLayout bottomLin = tutorialView.findViewById(R.id.lin_bottom1);
            LinearLayout rightLin = tutorialView.findViewById(R.id.lin_right1);
            LinearLayout leftLin = tutorialView.findViewById(R.id.lin_left1);
            TextView bottomName = tutorialView.findViewById(R.id.bottom_user_name);
            TextView leftName = tutorialView.findViewById(R.id.left_user_name);
            TextView rightName = tutorialView.findViewById(R.id.right_user_name);
            ImageView bottomPro = tutorialView.findViewById(R.id.pro_1);
            ImageView leftPro = tutorialView.findViewById(R.id.pro_2);
            ImageView rightPro = tutorialView.findViewById(R.id.pro_3);
            bottomName.setTypeface(typeface);
            leftName.setTypeface(typeface);
            rightName.setTypeface(typeface);
            bottomName.setTextSize(0, scaleWidth(30));
            leftName.setTextSize(0, scaleWidth(30));
            rightName.setTextSize(0, scaleWidth(30));
            // The hit and spread demo images start hidden; the animation methods make them
            // visible.
            hitImage2 = tutorialView.findViewById(R.id.hit2);
            hitImage2.setVisibility(View.INVISIBLE);
            spreadImage2 = tutorialView.findViewById(R.id.spread2);
            spreadImage2.setVisibility(View.INVISIBLE);

            // The help text is assembled as HTML: plain note parts alternate with parts wrapped in
            // font tags that colour them. Html.fromHtml then turns it into styled text.
            String dumbDagrText1 = getResources().getString(R.string.how_play2_note) + " <font color='#fecc0c'>" + getResources().getString(R.string.how_play2_note1) + "</font>/<font color='#fecc0c'>" + getResources().getString(R.string.how_play2_note2) + "</font> " + getResources().getString(R.string.how_play2_note3) + " <font color='#fecc0c'>" + getResources().getString(R.string.how_play2_note4) + "</font> " + getResources().getString(R.string.how_play2_note5);
            title.setTypeface(typeface);
            title.setTextSize(0, scaleWidth(40));
            title.setPadding(0, 0, 0, scaleHeight(10));
            title.setText(getResources().getString(R.string.at_howplay_t2));
            bunchCardsButton2 = tutorialView.findViewById(R.id.bunch_cards2);
            bunchCardsButton2.setTypeface(musteretail.gameTypeface);
            bunchCardsButton2.setPadding(0, 0, musteretail.screenWidth * 22 / 1280, 0);
            bunchCardsButton2.setTextSize(0, musteretail.scaleTextSize(30));
            bunchCardImage2 = tutorialView.findViewById(R.id.rightcard_bunch2);
            TextView helpText = tutorialView.findViewById(R.id.help_text1);
            helpText.setTypeface(typeface);
            helpText.setTextSize(0, scaleWidth(30));
            helpText.setText(Html.fromHtml(dumbDagrText1));
            totalCount2 = tutorialView.findViewById(R.id.total_count2);
            totalCount2.setTypeface(typeface);
            totalCount2.setTextSize(0, scaleWidth(15));
            // 23 is also the starting count that showStep(1) restores.
            totalCount2.setText("23");

            // The side hands on this page have two cards each, which matches the two-slot arrays.
            for (int i = 0; i < leftCardImages2.length; i++) {
                leftCardImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card" + (i + 1), "id", tutorialView);
                rightCardImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card"), "id", tutorialView);
            }

            for (int i = 0; i < bottomCardSpImages2.length; i++) {
                bottomCardSpImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "bottom_user_card_sp" + (i + 1), "id", tutorialView);
            }

            // bottomCardImages1 and the three dot arrays all have five slots, so this loop fills
            // all of them and the guard always holds.
            for (int i = 0; i < bottomCardImages1.length; i++) {
                if (i < bottomDotImages2.length) {
                    leftDotImages1[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_dot" + (i + 1), "id", tutorialView);
                    rightDotImages1[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_dot"), "id", tutorialView);
                    bottomDotImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_dot"), "id", tutorialView);
                }
                bottomCardImages1[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "bottom_user_card" + (i + 1), "id", tutorialView);
            }

            // Four spread cards per side on this page.
            for (int i = 0; i < leftCardSpImages2.length; i++) {
                leftCardSpImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card_sp" + (i + 1), "id", tutorialView);
                rightCardSpImages2[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card_sp"), "id", tutorialView);
            }

            // The title box here is 400 width units wide (600 at 1920), wider than howtoplay1's
            // 275.
            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 400 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            title.setLayoutParams(titleParams);
            int countSize = musteretail.screenWidth * 37 / 1280;
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countSize, countSize, 85);
            countParams.bottomMargin = scaleHeight(80);
            countParams.rightMargin = scaleWidth(82);
            totalCount2.setLayoutParams(countParams);
            totalCount2.setPadding(0, 0, 0, scaleHeight(5));
            FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            middleParams.topMargin = musteretail.displayHeight * 280 / 720;
            middleFrame2.setLayoutParams(middleParams);
            // The border gets the same LayoutParams object as middleFrame2, so it covers exactly
            // the middle area. Changing that object's fields later moves both views.
            yellowBorder2.setLayoutParams(middleParams);
            yellowBorder2.setVisibility(View.INVISIBLE);
            // The mode image is 300 units with a 300:150 shape, 450 by 225 at 1920.
            int modeWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams modeParams = new FrameLayout.LayoutParams(modeWidth, modeWidth * 150 / 300, 17);
            modeImage2.setLayoutParams(modeParams);
            int frameWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams bunchFrameParams = new FrameLayout.LayoutParams(frameWidth, frameWidth * 168 / 300, 49);
            bunchFrameParams.topMargin = musteretail.screenHeight * 175 / 720;
            bunchFrame2.setLayoutParams(bunchFrameParams);
            int buttonWidth = musteretail.screenWidth * 125 / 1280;
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth * 145 / 125, 19);
            buttonParams.leftMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardsButton2.setLayoutParams(buttonParams);
            int bunchWidth = musteretail.screenWidth * 118 / 1280;
            FrameLayout.LayoutParams bunchParams = new FrameLayout.LayoutParams(bunchWidth, bunchWidth * 150 / 118, 21);
            bunchParams.rightMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardImage2.setLayoutParams(bunchParams);
            FrameLayout.LayoutParams rightLinParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightLinParams.topMargin = scaleHeight(140);
            rightLinParams.rightMargin = scaleWidth(80);
            rightLin.setLayoutParams(rightLinParams);
            int rightProWidth = musteretail.screenWidth * 230 / 1280;
            rightPro.setLayoutParams(new LinearLayout.LayoutParams(rightProWidth, rightProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams rightDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightDotParams.leftMargin = scaleWidth(30);
            rightDotParams.topMargin = scaleHeight(-10);
            rightUserDotLinear2.setLayoutParams(rightDotParams);
            LinearLayout.LayoutParams rightNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightNameParams.leftMargin = scaleWidth(50);
            rightName.setLayoutParams(rightNameParams);
            FrameLayout.LayoutParams leftLinParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftLinParams.topMargin = scaleHeight(140);
            leftLinParams.leftMargin = scaleWidth(80);
            leftLin.setLayoutParams(leftLinParams);
            int leftProWidth = musteretail.screenWidth * 230 / 1280;
            leftPro.setLayoutParams(new LinearLayout.LayoutParams(leftProWidth, leftProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams leftDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftDotParams.leftMargin = scaleWidth(30);
            leftDotParams.topMargin = scaleHeight(-10);
            leftUserDotLinear2.setLayoutParams(leftDotParams);
            LinearLayout.LayoutParams leftNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftNameParams.leftMargin = scaleWidth(45);
            leftName.setLayoutParams(leftNameParams);
            FrameLayout.LayoutParams bottomLinParams = new FrameLayout.LayoutParams(-2, -2, 83);
            bottomLinParams.bottomMargin = scaleHeight(2);
            bottomLinParams.leftMargin = scaleWidth(15);
            bottomLin.setLayoutParams(bottomLinParams);
            int bottomProWidth = musteretail.screenWidth * 230 / 1280;
            bottomPro.setLayoutParams(new LinearLayout.LayoutParams(bottomProWidth, bottomProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams bottomDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomDotParams.leftMargin = scaleWidth(25);
            bottomUserDotLinear2.setLayoutParams(bottomDotParams);
            LinearLayout.LayoutParams bottomNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomNameParams.leftMargin = scaleWidth(40);
            bottomName.setLayoutParams(bottomNameParams);
            // The two-card side hands sit 130 units in from the edges, further in than
            // howtoplay1's 100.
            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightCardParams.topMargin = scaleHeight(350);
            rightCardParams.rightMargin = scaleWidth(130);
            rightUserCard2.setLayoutParams(rightCardParams);
            FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftCardParams.topMargin = scaleHeight(350);
            leftCardParams.leftMargin = scaleWidth(130);
            leftUserCard2.setLayoutParams(leftCardParams);
            int cardWidth2 = musteretail.screenWidth * 86 / 1280;
            int cardHeight2 = cardWidth2 * 122 / 86;
            for (int i = 0; i < leftCardImages2.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    leftCardImages2[i].setLayoutParams(cardParams);
                    rightCardImages2[i].setLayoutParams(cardParams);
                } else {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    cardParams.leftMargin = -(musteretail.screenWidth * 62 / 1280);
                    leftCardImages2[i].setLayoutParams(cardParams);
                    rightCardImages2[i].setLayoutParams(cardParams);
                }
            }
            int knockWidth = musteretail.screenWidth * 112 / 1280;
            int knockHeight = knockWidth * 112 / 112;
            FrameLayout.LayoutParams knockParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.img_knock).getLayoutParams();
            knockParams.bottomMargin = scaleHeight(5);
            knockParams.rightMargin = scaleWidth(5);
            knockParams.width = knockWidth;
            knockParams.height = knockHeight;
            // The divider line sits 80 units down, with 200-unit side margins (300 pixels at
            // 1920).
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.line1).getLayoutParams();
            lineParams.topMargin = scaleHeight(80);
            lineParams.leftMargin = lineParams.rightMargin = scaleWidth(200);
            LinearLayout.LayoutParams rulesParams = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules1).getLayoutParams();
            rulesParams.topMargin = scaleHeight(3);
            rulesParams.width = rulesParams.height = scaleWidth(27);
            // The spread hands sit 350 units down. The right one is 370 display units from the
            // right edge and the left one 360 from the left, which is 555 and 540 at displayWidth
            // 1920.
            FrameLayout.LayoutParams rightSpParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightSpParams.topMargin = scaleHeight(350);
            rightSpParams.rightMargin = musteretail.displayWidth * 370 / 1280;
            rightUserCardSp2.setLayoutParams(rightSpParams);
            FrameLayout.LayoutParams leftSpParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftSpParams.topMargin = scaleHeight(350);
            leftSpParams.leftMargin = musteretail.displayWidth * 360 / 1280;
            leftUserCardSp2.setLayoutParams(leftSpParams);
            // Spread cards are 86 units with an 86:112 shape (129 by 168 at 1920), and they
            // overlap by 50 units (-75 pixels).
            int spCardWidth = musteretail.screenWidth * 86 / 1280;
            int spCardHeight = spCardWidth * 112 / 86;
            for (int i = 0; i < leftCardSpImages2.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(spCardWidth, spCardHeight);
                    leftCardSpImages2[i].setLayoutParams(spParams);
                    rightCardSpImages2[i].setLayoutParams(spParams);
                } else {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(spCardWidth, spCardHeight);
                    spParams.leftMargin = -(musteretail.screenWidth * 50 / 1280);
                    leftCardSpImages2[i].setLayoutParams(spParams);
                    rightCardSpImages2[i].setLayoutParams(spParams);
                }
            }
            int cardWidth = musteretail.screenWidth * 155 / 1280;
            int cardHeight = cardWidth * 211 / 155;
            int[] leftMargins = new int[5];
            int displayWidth = musteretail.displayWidth;
            leftMargins[0] = displayWidth * 395 / 1280;
            int margin = displayWidth * 85 / 1280;
            for (int i = 1; i < 5; i++) {
                leftMargins[i] = leftMargins[i - 1] + margin;
            }
            int topMargin = musteretail.displayHeight * 561 / 720;
            for (int i = 0; i < bottomCardImages1.length; i++) {
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(cardWidth, cardHeight, 51);
                cardParams.leftMargin = leftMargins[i];
                cardParams.topMargin = topMargin;
                bottomCardImages1[i].setLayoutParams(cardParams);
            }
            // Dot sizing matches howtoplay1. Here the first three left and right dots get the dot
            // background, while the bottom dots are left for showStep(1) to set.
            int dotWidth = musteretail.screenWidth * 13 / 1280;
            for (int i = 0; i < leftDotImages1.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth, dotWidth);
                    leftDotImages1[i].setLayoutParams(dotParams);
                    rightDotImages1[i].setLayoutParams(dotParams);
                    bottomDotImages2[i].setLayoutParams(dotParams);
                } else {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth, dotWidth);
                    dotParams.leftMargin = musteretail.screenWidth * 13 / 1280;
                    leftDotImages1[i].setLayoutParams(dotParams);
                    rightDotImages1[i].setLayoutParams(dotParams);
                    bottomDotImages2[i].setLayoutParams(dotParams);
                }
                leftDotImages1[0].setBackgroundResource(R.drawable.dot);
                leftDotImages1[1].setBackgroundResource(R.drawable.dot);
                leftDotImages1[2].setBackgroundResource(R.drawable.dot);
                rightDotImages1[0].setBackgroundResource(R.drawable.dot);
                rightDotImages1[1].setBackgroundResource(R.drawable.dot);
                rightDotImages1[2].setBackgroundResource(R.drawable.dot);
            }
            // The bottom spread row gets a 122-unit top margin from screenHeight (183 at 1080),
            // and its cards are sized like the side spread cards.
            int bottomCardSpWidth = musteretail.screenWidth * 86 / 1280;
            int bottomCardSpHeight = bottomCardSpWidth * 112 / 86;
            FrameLayout.LayoutParams bottomSpParams = new FrameLayout.LayoutParams(-2, -2, 17);
            bottomSpParams.topMargin = musteretail.screenHeight * 122 / 720;
            bottomUserCardSp21.setLayoutParams(bottomSpParams);
            for (int i = 0; i < bottomCardSpImages2.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(bottomCardSpWidth, bottomCardSpHeight);
                    bottomCardSpImages2[i].setLayoutParams(spParams);
                } else {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(bottomCardSpWidth, bottomCardSpHeight);
                    spParams.leftMargin = -(musteretail.screenWidth * 50 / 1280);
                    bottomCardSpImages2[i].setLayoutParams(spParams);
                }
            }
            // The pointer starts gone; animateBubble and showHandPointer make it visible.
            bunchHand2.setVisibility(View.GONE);
        }
        // The howtoplay3 views go into the fields used by showStep(2), animateSpreadCards(…, 2),
        // animateBubble and showHandPointer.
        if (tutorialStep == R.layout.howtoplay3) {
            bunchFrame3 = tutorialView.findViewById(R.id.bunch_frame3);
            knockImage = tutorialView.findViewById(R.id.img_knock);
            leftUserDotLinear3 = tutorialView.findViewById(R.id.left_user_dot_linear3);
            rightUserDotLinear3 = tutorialView.findViewById(R.id.right_user_dot_linear3);
            bottomUserDotLinear3 = tutorialView.findViewById(R.id.bottom_user_dot_linear3);
            titleText3 = tutorialView.findViewById(R.id.activity_help_ctitle3);
            spreadImage = tutorialView.findViewById(R.id.spread);
            arrowImage = tutorialView.findViewById(R.id.arrow);
            leftUserCard3 = tutorialView.findViewById(R.id.left_user_card);
            rightUserCard3 = tutorialView.findViewById(R.id.right_user_card);
            bottomUserCardSp3 = tutorialView.findViewById(R.id.bottom_user_card_sp);
            bunchCardsButton = tutorialView.findViewById(R.id.bunch_cards);
            bunchCardImage = tutorialView.findViewById(R.id.rightcard_bunch);
            middleFrame3 = tutorialView.findViewById(R.id.middle_frame3);
            modeImage3 = tutorialView.findViewById(R.id.mode_image3);
            yellowBorder3 = tutorialView.findViewById(R.id.yellow_border3);
            helpText1 = tutorialView.findViewById(R.id.help_text1);
            helpText2 = tutorialView.findViewById(R.id.help_text2);
            // The knock starts with the knock_disable background, and showStep(2) sets it again on
            // every visit.
            knockImage.setBackgroundResource(R.drawable.knock_disable);
            bunchHand3 = tutorialView.findViewById(R.id.bunch_hand3);
            LinearLayout bottomLin = tutorialView.findViewById(R.id.lin_bottom1);
            LinearLayout rightLin = tutorialView.findViewById(R.id.lin_right1);
            LinearLayout leftLin = tutorialView.findViewById(R.id.lin_left1);
            TextView bottomName = tutorialView.findViewById(R.id.bottom_user_name);
            TextView leftName = tutorialView.findViewById(R.id.left_user_name);
            TextView rightName = tutorialView.findViewById(R.id.right_user_name);
            ImageView bottomPro = tutorialView.findViewById(R.id.pro_1);
            ImageView leftPro = tutorialView.findViewById(R.id.pro_2);
            ImageView rightPro = tutorialView.findViewById(R.id.pro_3);
            bottomName.setTypeface(typeface);
            leftName.setTypeface(typeface);
            rightName.setTypeface(typeface);
            bottomName.setTextSize(0, scaleWidth(30));
            leftName.setTextSize(0, scaleWidth(30));
            rightName.setTextSize(0, scaleWidth(30));
            // The spread image and the arrow both start hidden.
            spreadImage.setVisibility(View.INVISIBLE);
            arrowImage.setVisibility(View.INVISIBLE);
            // This second help text is built the same way as howtoplay2's, with plain parts and
            // coloured parts joined as HTML.
            String dumbDagrText2 = getResources().getString(R.string.at_howplay31) + " <font color='#fecc0c'>" +
                    getResources().getString(R.string.at_howplay32) + "</font> " +
                    getResources().getString(R.string.at_howplay33) + " <font color='#fecc0c'>" +
                    getResources().getString(R.string.at_howplay34) + "</font> " +
                    getResources().getString(R.string.at_howplay35);
            titleText3.setTypeface(typeface);
            titleText3.setTextSize(0, scaleWidth(40));
            titleText3.setPadding(0, 0, 0, scaleHeight(10));
            titleText3.setText(getResources().getString(R.string.at_howplay_t3));
            bunchCardsButton.setTypeface(musteretail.gameTypeface);
            bunchCardsButton.setPadding(0, 0, musteretail.screenWidth * 22 / 1280, 0);
            bunchCardsButton.setTextSize(0, musteretail.scaleTextSize(30));
            // totalCount3 gets no text here. showStep(2) sets 26 and animateSpreadCards(…, 2) sets
            // 23.
            totalCount3 = tutorialView.findViewById(R.id.total_count3);
            totalCount3.setTypeface(typeface);
            totalCount3.setTextSize(0, scaleWidth(15));
            int countSize = musteretail.screenWidth * 37 / 1280;
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countSize, countSize, 85);
            countParams.bottomMargin = scaleHeight(80);
            countParams.rightMargin = scaleWidth(82);
            totalCount3.setLayoutParams(countParams);
            totalCount3.setPadding(0, 0, 0, scaleHeight(5));

            // Five cards per side and five dots per player on this page.
            for (int i = 0; i < leftCardImages3.length; i++) {
                if (i < leftDotImages3.length) {
                    leftDotImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_dot" + (i + 1), "id", tutorialView);
                    rightDotImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_dot"), "id", tutorialView);
                    bottomDotImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_dot"), "id", tutorialView);
                }
                leftCardImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card" + (i + 1), "id", tutorialView);
                rightCardImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card"), "id", tutorialView);
                bottomCardImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_card"), "id", tutorialView);
            }

            for (int i = 0; i < bottomCardSpImages3.length; i++) {
                bottomCardSpImages3[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "bottom_user_card_sp" + (i + 1), "id", tutorialView);
            }

            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 400 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            titleText3.setLayoutParams(titleParams);
            FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            middleParams.topMargin = musteretail.displayHeight * 280 / 720;
            middleFrame3.setLayoutParams(middleParams);
            // The border gets its own LayoutParams with the same values as the middle frame.
            FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            borderParams.topMargin = musteretail.displayHeight * 280 / 720;
            yellowBorder3.setLayoutParams(borderParams);
            yellowBorder3.setVisibility(View.INVISIBLE);
            int modeWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams modeParams = new FrameLayout.LayoutParams(modeWidth, modeWidth * 150 / 300, 17);
            modeImage3.setLayoutParams(modeParams);
            int frameWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams bunchFrameParams = new FrameLayout.LayoutParams(frameWidth, frameWidth * 168 / 300, 49);
            bunchFrameParams.topMargin = musteretail.screenHeight * 175 / 720;
            bunchFrame3.setLayoutParams(bunchFrameParams);
            int buttonWidth = musteretail.screenWidth * 125 / 1280;
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth * 145 / 125, 19);
            buttonParams.leftMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardsButton.setLayoutParams(buttonParams);
            int bunchWidth = musteretail.screenWidth * 118 / 1280;
            FrameLayout.LayoutParams bunchParams = new FrameLayout.LayoutParams(bunchWidth, bunchWidth * 150 / 118, 21);
            bunchParams.rightMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardImage.setLayoutParams(bunchParams);
            helpText1.setTypeface(typeface);
            helpText1.setTextSize(0, scaleWidth(30));
            helpText2.setTypeface(typeface);
            helpText2.setTextSize(0, scaleWidth(30));
            helpText2.setText(Html.fromHtml(dumbDagrText2));
            // The text block starts 80 units down and 150 units in.
            FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.main_lin3).getLayoutParams();
            mainParams.topMargin = scaleHeight(80);
            mainParams.leftMargin = scaleWidth(150);
            LinearLayout.LayoutParams rules1Params = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules1_3).getLayoutParams();
            rules1Params.width = rules1Params.height = scaleWidth(27);
            LinearLayout.LayoutParams rules2Params = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules2_3).getLayoutParams();
            rules2Params.width = rules2Params.height = scaleWidth(27);
            // The side hands sit 350 units down and 100 display units in from their edges, 150
            // pixels at displayWidth 1920.
            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightCardParams.topMargin = scaleHeight(350);
            rightCardParams.rightMargin = musteretail.displayWidth * 100 / 1280;
            rightUserCard3.setLayoutParams(rightCardParams);
            FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftCardParams.topMargin = scaleHeight(350);
            leftCardParams.leftMargin = musteretail.displayWidth * 100 / 1280;
            leftUserCard3.setLayoutParams(leftCardParams);
            FrameLayout.LayoutParams rightLinParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightLinParams.topMargin = scaleHeight(140);
            rightLinParams.rightMargin = scaleWidth(80);
            rightLin.setLayoutParams(rightLinParams);
            int rightProWidth = musteretail.screenWidth * 230 / 1280;
            rightPro.setLayoutParams(new LinearLayout.LayoutParams(rightProWidth, rightProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams rightDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightDotParams.leftMargin = scaleWidth(30);
            rightDotParams.topMargin = scaleHeight(-10);
            rightUserDotLinear3.setLayoutParams(rightDotParams);
            LinearLayout.LayoutParams rightNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightNameParams.leftMargin = scaleWidth(50);
            rightName.setLayoutParams(rightNameParams);
            FrameLayout.LayoutParams leftLinParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftLinParams.topMargin = scaleHeight(140);
            leftLinParams.leftMargin = scaleWidth(80);
            leftLin.setLayoutParams(leftLinParams);
            int leftProWidth = musteretail.screenWidth * 230 / 1280;
            leftPro.setLayoutParams(new LinearLayout.LayoutParams(leftProWidth, leftProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams leftDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftDotParams.leftMargin = scaleWidth(30);
            leftDotParams.topMargin = scaleHeight(-10);
            leftUserDotLinear3.setLayoutParams(leftDotParams);
            LinearLayout.LayoutParams leftNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftNameParams.leftMargin = scaleWidth(45);
            leftName.setLayoutParams(leftNameParams);
            FrameLayout.LayoutParams bottomLinParams = new FrameLayout.LayoutParams(-2, -2, 83);
            bottomLinParams.bottomMargin = scaleHeight(2);
            bottomLinParams.leftMargin = scaleWidth(15);
            bottomLin.setLayoutParams(bottomLinParams);
            int bottomProWidth = musteretail.screenWidth * 230 / 1280;
            bottomPro.setLayoutParams(new LinearLayout.LayoutParams(bottomProWidth, bottomProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams bottomDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomDotParams.leftMargin = scaleWidth(25);
            bottomUserDotLinear3.setLayoutParams(bottomDotParams);
            LinearLayout.LayoutParams bottomNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomNameParams.leftMargin = scaleWidth(40);
            bottomName.setLayoutParams(bottomNameParams);
            int knockWidth = musteretail.screenWidth * 112 / 1280;
            int knockHeight = knockWidth * 112 / 112;
            FrameLayout.LayoutParams knockParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.img_knock).getLayoutParams();
            knockParams.bottomMargin = scaleHeight(5);
            knockParams.rightMargin = scaleWidth(5);
            knockParams.width = knockWidth;
            knockParams.height = knockHeight;
            int cardWidth3 = musteretail.screenWidth * 86 / 1280;
            int cardHeight3 = cardWidth3 * 122 / 86;
            for (int i = 0; i < leftCardImages3.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth3, cardHeight3);
                    leftCardImages3[i].setLayoutParams(cardParams);
                    rightCardImages3[i].setLayoutParams(cardParams);
                } else {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth3, cardHeight3);
                    cardParams.leftMargin = -(musteretail.screenWidth * 62 / 1280);
                    leftCardImages3[i].setLayoutParams(cardParams);
                    rightCardImages3[i].setLayoutParams(cardParams);
                }
            }
            int cardWidth4 = musteretail.screenWidth * 155 / 1280;
            int cardHeight4 = cardWidth4 * 211 / 155;
            int[] leftMargins2 = new int[5];
            int displayWidth = musteretail.displayWidth;
            leftMargins2[0] = displayWidth * 395 / 1280;
            int margin2 = displayWidth * 85 / 1280;
            for (int i = 1; i < 5; i++) {
                leftMargins2[i] = leftMargins2[i - 1] + margin2;
            }
            int topMargin2 = musteretail.displayHeight * 561 / 720;
            for (int i = 0; i < bottomCardImages3.length; i++) {
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(cardWidth4, cardHeight4, 51);
                cardParams.leftMargin = leftMargins2[i];
                cardParams.topMargin = topMargin2;
                bottomCardImages3[i].setLayoutParams(cardParams);
            }
            // Bottom spread cards are 129 by 168 at 1920, overlapping by 75 pixels, with a
            // 122-unit top margin.
            int bottomCardSpWidth3 = musteretail.screenWidth * 86 / 1280;
            int bottomCardSpHeight3 = bottomCardSpWidth3 * 112 / 86;
            FrameLayout.LayoutParams bottomSpParams = new FrameLayout.LayoutParams(-2, -2, 17);
            bottomSpParams.topMargin = scaleHeight(122);
            bottomUserCardSp3.setLayoutParams(bottomSpParams);
            for (int i = 0; i < bottomCardSpImages3.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(bottomCardSpWidth3, bottomCardSpHeight3);
                    bottomCardSpImages3[i].setLayoutParams(spParams);
                } else {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(bottomCardSpWidth3, bottomCardSpHeight3);
                    spParams.leftMargin = -(musteretail.screenWidth * 50 / 1280);
                    bottomCardSpImages3[i].setLayoutParams(spParams);
                }
            }
            // The arrow image is sized like a spread card, 86:112, and sits 110 units up and 20
            // units in from its corner.
            int arrowWidth = musteretail.screenWidth * 86 / 1280;
            int arrowHeight = arrowWidth * 112 / 86;
            FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(arrowWidth, arrowHeight, 85);
            arrowParams.bottomMargin = scaleHeight(110);
            arrowParams.rightMargin = scaleWidth(20);
            arrowImage.setLayoutParams(arrowParams);
            int dotWidth3 = musteretail.screenWidth * 13 / 1280;
            for (int i = 0; i < leftDotImages3.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth3, dotWidth3);
                    leftDotImages3[i].setLayoutParams(dotParams);
                    rightDotImages3[i].setLayoutParams(dotParams);
                    bottomDotImages3[i].setLayoutParams(dotParams);
                } else {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth3, dotWidth3);
                    dotParams.leftMargin = musteretail.screenWidth * 13 / 1280;
                    leftDotImages3[i].setLayoutParams(dotParams);
                    rightDotImages3[i].setLayoutParams(dotParams);
                    bottomDotImages3[i].setLayoutParams(dotParams);
                }
                leftDotImages3[0].setBackgroundResource(R.drawable.dot);
                rightDotImages3[0].setBackgroundResource(R.drawable.dot);
                bottomDotImages3[0].setBackgroundResource(R.drawable.dot);
            }
            // The pointer stays hidden until a step moves it.
            bunchHand3.setVisibility(View.INVISIBLE);
        }
        // howtoplay4 is static like howtoplay1: local arrays only, with five cards per side and
        // per row.
        if (tutorialStep == R.layout.howtoplay4) {
            ImageView[] imagecardsp4 = new ImageView[5];
            ImageView[] rightcardsp4 = new ImageView[5];
            ImageView[] bottomcardsp4 = new ImageView[5];
            ImageView[] leftdots4 = new ImageView[5];
            ImageView[] rightdots4 = new ImageView[5];
            ImageView[] bottomdots4 = new ImageView[5];

            TextView title = tutorialView.findViewById(R.id.activity_help_ctitle);
            title.setTypeface(typeface);
            title.setTextSize(0, scaleWidth(40));
            title.setPadding(0, 0, 0, scaleHeight(10));
            title.setText(getResources().getString(R.string.at_howplay_t4));
            LinearLayout leftCard = tutorialView.findViewById(R.id.left_user_card);
            LinearLayout rightCard = tutorialView.findViewById(R.id.right_user_card);
            Button bunchButton = tutorialView.findViewById(R.id.bunch_cards);
            bunchButton.setTypeface(musteretail.gameTypeface);
            bunchButton.setPadding(0, 0, musteretail.screenWidth * 22 / 1280, 0);
            bunchButton.setTextSize(0, musteretail.scaleTextSize(30));
            LinearLayout bottomLin = tutorialView.findViewById(R.id.lin_bottom1);
            LinearLayout rightLin = tutorialView.findViewById(R.id.lin_right1);
            LinearLayout leftLin = tutorialView.findViewById(R.id.lin_left1);
            TextView bottomName = tutorialView.findViewById(R.id.bottom_user_name);
            TextView leftName = tutorialView.findViewById(R.id.left_user_name);
            TextView rightName = tutorialView.findViewById(R.id.right_user_name);
            ImageView bottomPro = tutorialView.findViewById(R.id.pro_1);
            ImageView leftPro = tutorialView.findViewById(R.id.pro_2);
            ImageView rightPro = tutorialView.findViewById(R.id.pro_3);
            bottomName.setTypeface(typeface);
            leftName.setTypeface(typeface);
            rightName.setTypeface(typeface);
            bottomName.setTextSize(0, scaleWidth(30));
            leftName.setTextSize(0, scaleWidth(30));
            rightName.setTextSize(0, scaleWidth(30));
            tutorialView.findViewById(R.id.rightcard_bunch);
            ImageView autoWin = tutorialView.findViewById(R.id.autowin);
            for (int i = 0; i < 5; i++) {
                // leftDotImages3 has five slots, so every index passes this guard.
                if (i < leftDotImages3.length) {
                    leftdots4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_dot" + (i + 1), "id", tutorialView);
                    rightdots4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_dot"), "id", tutorialView);
                    bottomdots4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_dot"), "id", tutorialView);
                }
                imagecardsp4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card" + (i + 1), "id", tutorialView);
                rightcardsp4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card"), "id", tutorialView);
                bottomcardsp4[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_card"), "id", tutorialView);
            }
            ImageView bunchImage = tutorialView.findViewById(R.id.rightcard_bunch);
            FrameLayout bunchFrame = tutorialView.findViewById(R.id.bunch_frame4);
            LinearLayout leftDotLinear = tutorialView.findViewById(R.id.left_user_dot_linear4);
            LinearLayout rightDotLinear = tutorialView.findViewById(R.id.right_user_dot_linear4);
            LinearLayout bottomDotLinear = tutorialView.findViewById(R.id.bottom_user_dot_linear4);
            FrameLayout middleFrame = tutorialView.findViewById(R.id.middle_frame4);
            ImageView modeImage = tutorialView.findViewById(R.id.mode_image4);

            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 400 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            title.setLayoutParams(titleParams);
            FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            middleParams.topMargin = musteretail.displayHeight * 280 / 720;
            middleFrame.setLayoutParams(middleParams);
            int modeWidth = musteretail.screenWidth * 300 / 1280;
            modeImage.setLayoutParams(new FrameLayout.LayoutParams(modeWidth, modeWidth * 150 / 300, 17));
            int frameWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams bunchFrameParams = new FrameLayout.LayoutParams(frameWidth, frameWidth * 168 / 300, 49);
            bunchFrameParams.topMargin = musteretail.screenHeight * 175 / 720;
            bunchFrame.setLayoutParams(bunchFrameParams);
            int buttonWidth = musteretail.screenWidth * 125 / 1280;
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth * 145 / 125, 19);
            buttonParams.leftMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchButton.setLayoutParams(buttonParams);
            int bunchWidth = musteretail.screenWidth * 118 / 1280;
            FrameLayout.LayoutParams bunchParams = new FrameLayout.LayoutParams(bunchWidth, bunchWidth * 150 / 118, 21);
            bunchParams.rightMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchImage.setLayoutParams(bunchParams);

            // The help text embeds 49, 50 and 11 directly as coloured numbers between the
            // localized parts.
            String dumbDagrText5 = getResources().getString(R.string.at_howplay4) + " <font color='#fecc0c'>49</font> / <font color='#fecc0c'>50</font> " + getResources().getString(R.string.how_play2_note3) + " <font color='#fecc0c'>11</font> " + getResources().getString(R.string.at_howplay41);
            TextView helpText = tutorialView.findViewById(R.id.help_text1);
            helpText.setText(Html.fromHtml(dumbDagrText5));
            helpText.setTypeface(typeface);
            helpText.setTextSize(0, scaleWidth(30));
            TextView totalCount = tutorialView.findViewById(R.id.total_count);
            totalCount.setTypeface(typeface);
            totalCount.setTextSize(0, scaleWidth(15));
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.line1).getLayoutParams();
            lineParams.topMargin = scaleHeight(80);
            lineParams.leftMargin = lineParams.rightMargin = scaleWidth(200);
            LinearLayout.LayoutParams rulesParams = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules1).getLayoutParams();
            rulesParams.topMargin = scaleHeight(3);
            rulesParams.width = rulesParams.height = scaleWidth(27);
            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightCardParams.topMargin = scaleHeight(350);
            rightCardParams.rightMargin = scaleWidth(100);
            rightCard.setLayoutParams(rightCardParams);
            int countSize = musteretail.screenWidth * 37 / 1280;
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countSize, countSize, 85);
            countParams.bottomMargin = scaleHeight(80);
            countParams.rightMargin = scaleWidth(82);
            totalCount.setLayoutParams(countParams);
            totalCount.setPadding(0, 0, 0, scaleHeight(5));
            FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftCardParams.topMargin = scaleHeight(350);
            leftCardParams.leftMargin = scaleWidth(100);
            leftCard.setLayoutParams(leftCardParams);
            // The autowin image is 300 by 80 units (450 by 120 at 1920×1080), placed 400 units
            // down, which is 600 pixels.
            FrameLayout.LayoutParams autoWinParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 300 / 1280, musteretail.screenHeight * 80 / 720, 49);
            autoWinParams.topMargin = scaleHeight(400);
            autoWin.setLayoutParams(autoWinParams);
            FrameLayout.LayoutParams rightLinParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightLinParams.topMargin = scaleHeight(140);
            rightLinParams.rightMargin = scaleWidth(80);
            rightLin.setLayoutParams(rightLinParams);
            int rightProWidth = musteretail.screenWidth * 230 / 1280;
            rightPro.setLayoutParams(new LinearLayout.LayoutParams(rightProWidth, rightProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams rightDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightDotParams.leftMargin = scaleWidth(30);
            rightDotParams.topMargin = scaleHeight(-10);
            rightDotLinear.setLayoutParams(rightDotParams);
            LinearLayout.LayoutParams rightNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightNameParams.leftMargin = scaleWidth(50);
            rightName.setLayoutParams(rightNameParams);
            FrameLayout.LayoutParams leftLinParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftLinParams.topMargin = scaleHeight(140);
            leftLinParams.leftMargin = scaleWidth(80);
            leftLin.setLayoutParams(leftLinParams);
            int leftProWidth = musteretail.screenWidth * 230 / 1280;
            leftPro.setLayoutParams(new LinearLayout.LayoutParams(leftProWidth, leftProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams leftDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftDotParams.leftMargin = scaleWidth(30);
            leftDotParams.topMargin = scaleHeight(-10);
            leftDotLinear.setLayoutParams(leftDotParams);
            LinearLayout.LayoutParams leftNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftNameParams.leftMargin = scaleWidth(45);
            leftName.setLayoutParams(leftNameParams);
            FrameLayout.LayoutParams bottomLinParams = new FrameLayout.LayoutParams(-2, -2, 83);
            bottomLinParams.bottomMargin = scaleHeight(2);
            bottomLinParams.leftMargin = scaleWidth(15);
            bottomLin.setLayoutParams(bottomLinParams);
            int bottomProWidth = musteretail.screenWidth * 230 / 1280;
            bottomPro.setLayoutParams(new LinearLayout.LayoutParams(bottomProWidth, bottomProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams bottomDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomDotParams.leftMargin = scaleWidth(25);
            bottomDotLinear.setLayoutParams(bottomDotParams);
            LinearLayout.LayoutParams bottomNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomNameParams.leftMargin = scaleWidth(40);
            bottomName.setLayoutParams(bottomNameParams);
            int knockWidth = musteretail.screenWidth * 112 / 1280;
            int knockHeight = knockWidth * 112 / 112;
            FrameLayout.LayoutParams knockParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.img_knock).getLayoutParams();
            knockParams.bottomMargin = scaleHeight(5);
            knockParams.rightMargin = scaleWidth(5);
            knockParams.width = knockWidth;
            knockParams.height = knockHeight;
            int cardWidth2 = musteretail.screenWidth * 86 / 1280;
            int cardHeight2 = cardWidth2 * 122 / 86;
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    imagecardsp4[i].setLayoutParams(cardParams);
                    rightcardsp4[i].setLayoutParams(cardParams);
                } else {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    cardParams.leftMargin = -(musteretail.screenWidth * 62 / 1280);
                    imagecardsp4[i].setLayoutParams(cardParams);
                    rightcardsp4[i].setLayoutParams(cardParams);
                }
            }
            int cardWidth3 = musteretail.screenWidth * 155 / 1280;
            int cardHeight3 = cardWidth3 * 211 / 155;
            int[] leftMargins = new int[5];
            int displayWidth = musteretail.displayWidth;
            leftMargins[0] = displayWidth * 395 / 1280;
            int margin = displayWidth * 85 / 1280;
            for (int i = 1; i < 5; i++) {
                leftMargins[i] = leftMargins[i - 1] + margin;
            }
            int topMargin = musteretail.displayHeight * 561 / 720;
            for (int i = 0; i < 5; i++) {
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(cardWidth3, cardHeight3, 51);
                cardParams.leftMargin = leftMargins[i];
                cardParams.topMargin = topMargin;
                bottomcardsp4[i].setLayoutParams(cardParams);
            }
            // Dots are sized as on howtoplay1, and the first dot of each player is given the dot
            // background.
            int dotWidth2 = musteretail.screenWidth * 13 / 1280;
            for (int i = 0; i < 5; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth2, dotWidth2);
                    leftdots4[i].setLayoutParams(dotParams);
                    rightdots4[i].setLayoutParams(dotParams);
                    bottomdots4[i].setLayoutParams(dotParams);
                } else {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth2, dotWidth2);
                    dotParams.leftMargin = musteretail.screenWidth * 13 / 1280;
                    leftdots4[i].setLayoutParams(dotParams);
                    rightdots4[i].setLayoutParams(dotParams);
                    bottomdots4[i].setLayoutParams(dotParams);
                }
                leftdots4[0].setBackgroundResource(R.drawable.dot);
                rightdots4[0].setBackgroundResource(R.drawable.dot);
                bottomdots4[0].setBackgroundResource(R.drawable.dot);
            }
        }
        // The howtoplay5 views go into the fields used by showStep(4) through
        // resetHowToPlay4Views, and by animateBunchCards(…, 4).
        if (tutorialStep == R.layout.howtoplay5) {
            middleFrame5 = tutorialView.findViewById(R.id.middle_frame5);
            modeImage5 = tutorialView.findViewById(R.id.mode_image5);
            yellowBorder5 = tutorialView.findViewById(R.id.yellow_border5);
            bunchFrame5 = tutorialView.findViewById(R.id.bunch_frame5);
            leftUserDotLinear5 = tutorialView.findViewById(R.id.left_user_dot_linear5);
            rightUserDotLinear5 = tutorialView.findViewById(R.id.right_user_dot_linear5);
            bottomUserDotLinear5 = tutorialView.findViewById(R.id.bottom_user_dot_linear5);
            leftUserCard5 = tutorialView.findViewById(R.id.left_user_card);
            rightUserCard5 = tutorialView.findViewById(R.id.right_user_card);
            leftUserCardSp5 = tutorialView.findViewById(R.id.left_user_card_sp);
            rightUserCardSp5 = tutorialView.findViewById(R.id.right_user_card_sp);
            bottomUserCardSp5 = tutorialView.findViewById(R.id.bottom_user_card_sp);
            bunchCardsButton5 = tutorialView.findViewById(R.id.bunch_cards5);
            bunchCardImage5 = tutorialView.findViewById(R.id.rightcard_bunch5);
            bunchHand5 = tutorialView.findViewById(R.id.bunch_hand5);
            // The hand pointer, the hit image and tonksOutImage all start hidden.
            bunchHand5.setVisibility(View.INVISIBLE);
            totalCount5 = tutorialView.findViewById(R.id.total_count5);
            hitImage5 = tutorialView.findViewById(R.id.hit5);
            hitImage5.setVisibility(View.INVISIBLE);
            tonksOutImage = tutorialView.findViewById(R.id.Tonksout5);
            tonksOutImage.setVisibility(View.INVISIBLE);
            LinearLayout bottomLin = tutorialView.findViewById(R.id.lin_bottom1);
            LinearLayout rightLin = tutorialView.findViewById(R.id.lin_right1);
            LinearLayout leftLin = tutorialView.findViewById(R.id.lin_left1);
            TextView bottomName = tutorialView.findViewById(R.id.bottom_user_name);
            TextView leftName = tutorialView.findViewById(R.id.left_user_name);
            TextView rightName = tutorialView.findViewById(R.id.right_user_name);
            ImageView bottomPro = tutorialView.findViewById(R.id.pro_1);
            ImageView leftPro = tutorialView.findViewById(R.id.pro_2);
            ImageView rightPro = tutorialView.findViewById(R.id.pro_3);
            bottomName.setTypeface(typeface);
            leftName.setTypeface(typeface);
            rightName.setTypeface(typeface);
            bottomName.setTextSize(0, scaleWidth(30));
            leftName.setTextSize(0, scaleWidth(30));
            rightName.setTextSize(0, scaleWidth(30));
            totalCount5.setTypeface(typeface);
            totalCount5.setTextSize(0, scaleWidth(15));
            // 11 is the same count that resetHowToPlay4Views restores.
            totalCount5.setText("11");
            TextView title = tutorialView.findViewById(R.id.activity_help_ctitle);
            // This help text joins its coloured parts with the literal word or, written directly
            // into the HTML.
            String dumbDagrText8 = getResources().getString(R.string.at_howplay51) + " <font color='#fecc0c'>" +
                    getResources().getString(R.string.at_howplay32) + "</font> or <font color='#fecc0c'>" +
                    getResources().getString(R.string.at_howplay52) + "</font> " +
                    getResources().getString(R.string.at_howplay53);
            // The guard repeats the loop condition, so it always holds and all three five-slot dot
            // arrays are filled.
            for (int i = 0; i < leftDotImages5.length; i++) {
                if (i < leftDotImages5.length) {
                    leftDotImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_dot" + (i + 1), "id", tutorialView);
                    rightDotImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_dot"), "id", tutorialView);
                    bottomDotImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_dot"), "id", tutorialView);
                }
            }
            // Two cards per side and two in the bottom row on this page.
            for (int i = 0; i < leftCardImages5.length; i++) {
                leftCardImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card" + (i + 1), "id", tutorialView);
                rightCardImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card"), "id", tutorialView);
                bottomCardImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "bottom_user_card"), "id", tutorialView);
            }
            for (int i = 0; i < leftCardSpImages5.length; i++) {
                leftCardSpImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "left_user_card_sp" + (i + 1), "id", tutorialView);
                rightCardSpImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), ServiceLoaderSource.withIndex(i + 1, "right_user_card_sp"), "id", tutorialView);
            }
            for (int i = 0; i < bottomCardSpImages5.length; i++) {
                bottomCardSpImages5[i] = (ImageView) ServiceLoaderSource.findViewByName(this, getResources(), "bottom_user_card_sp" + (i + 1), "id", tutorialView);
            }
            title.setTypeface(typeface);
            title.setTextSize(0, scaleWidth(40));
            title.setPadding(0, 0, 0, scaleHeight(10));
            title.setText(getResources().getString(R.string.at_howplay_t5));
            bunchCardsButton5.setTypeface(musteretail.gameTypeface);
            bunchCardsButton5.setPadding(0, 0, musteretail.screenWidth * 22 / 1280, 0);
            bunchCardsButton5.setTextSize(0, musteretail.scaleTextSize(30));
            TextView firstHelpText = tutorialView.findViewById(R.id.help_text1);
            firstHelpText.setTypeface(typeface);
            // Both help texts use 25 units here instead of 30, 37 pixels at 1920.
            firstHelpText.setTextSize(0, scaleWidth(25));
            firstHelpText.setText(Html.fromHtml(dumbDagrText8));
            TextView secondHelpText = tutorialView.findViewById(R.id.help_text2);
            secondHelpText.setTypeface(typeface);
            secondHelpText.setTextSize(0, scaleWidth(25));

            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 400 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            title.setLayoutParams(titleParams);
            // The text block starts 67 units down, with 100-unit margins on both sides.
            FrameLayout.LayoutParams mainParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.main_lin).getLayoutParams();
            mainParams.topMargin = scaleHeight(67);
            mainParams.leftMargin = mainParams.rightMargin = scaleWidth(100);
            int countSize = musteretail.screenWidth * 37 / 1280;
            FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(countSize, countSize, 85);
            countParams.bottomMargin = scaleHeight(80);
            countParams.rightMargin = scaleWidth(82);
            totalCount5.setLayoutParams(countParams);
            totalCount5.setPadding(0, 0, 0, scaleHeight(5));
            FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            middleParams.topMargin = musteretail.displayHeight * 280 / 720;
            middleFrame5.setLayoutParams(middleParams);
            FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(musteretail.displayWidth * 615 / 1280, musteretail.screenHeight * 275 / 720, 49);
            borderParams.topMargin = musteretail.displayHeight * 280 / 720;
            yellowBorder5.setLayoutParams(borderParams);
            yellowBorder5.setVisibility(View.INVISIBLE);
            int modeWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams modeParams = new FrameLayout.LayoutParams(modeWidth, modeWidth * 150 / 300, 17);
            modeImage5.setLayoutParams(modeParams);
            int frameWidth = musteretail.screenWidth * 300 / 1280;
            FrameLayout.LayoutParams bunchFrameParams = new FrameLayout.LayoutParams(frameWidth, frameWidth * 168 / 300, 49);
            bunchFrameParams.topMargin = musteretail.screenHeight * 175 / 720;
            bunchFrame5.setLayoutParams(bunchFrameParams);
            int buttonWidth = musteretail.screenWidth * 125 / 1280;
            FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonWidth * 145 / 125, 19);
            buttonParams.leftMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardsButton5.setLayoutParams(buttonParams);
            int bunchWidth = musteretail.screenWidth * 118 / 1280;
            FrameLayout.LayoutParams bunchParams = new FrameLayout.LayoutParams(bunchWidth, bunchWidth * 150 / 118, 21);
            bunchParams.rightMargin = musteretail.screenWidth * 300 / 1280 * 20 / 300;
            bunchCardImage5.setLayoutParams(bunchParams);
            LinearLayout.LayoutParams rules1Params = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules1).getLayoutParams();
            rules1Params.topMargin = scaleHeight(3);
            rules1Params.width = rules1Params.height = scaleWidth(25);
            LinearLayout.LayoutParams rules2Params = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.rules2).getLayoutParams();
            rules2Params.width = rules2Params.height = scaleWidth(25);
            // The side hands sit 130 display units from the right and 120 from the left, which is
            // 195 and 180 pixels at displayWidth 1920.
            FrameLayout.LayoutParams rightCardParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightCardParams.topMargin = scaleHeight(350);
            rightCardParams.rightMargin = musteretail.displayWidth * 130 / 1280;
            rightUserCard5.setLayoutParams(rightCardParams);
            FrameLayout.LayoutParams leftCardParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftCardParams.topMargin = scaleHeight(350);
            leftCardParams.leftMargin = musteretail.displayWidth * 120 / 1280;
            leftUserCard5.setLayoutParams(leftCardParams);
            int knockWidth = musteretail.screenWidth * 112 / 1280;
            int knockHeight = knockWidth * 112 / 112;
            FrameLayout.LayoutParams knockParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.img_knock).getLayoutParams();
            knockParams.bottomMargin = scaleHeight(5);
            knockParams.rightMargin = scaleWidth(5);
            knockParams.width = knockWidth;
            knockParams.height = knockHeight;
            int cardWidth2 = musteretail.screenWidth * 86 / 1280;
            int cardHeight2 = cardWidth2 * 122 / 86;
            for (int i = 0; i < leftCardImages5.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    leftCardImages5[i].setLayoutParams(cardParams);
                    rightCardImages5[i].setLayoutParams(cardParams);
                } else {
                    LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(cardWidth2, cardHeight2);
                    cardParams.leftMargin = -(musteretail.screenWidth * 62 / 1280);
                    leftCardImages5[i].setLayoutParams(cardParams);
                    rightCardImages5[i].setLayoutParams(cardParams);
                }
            }
            FrameLayout.LayoutParams rightLinParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightLinParams.topMargin = scaleHeight(140);
            rightLinParams.rightMargin = scaleWidth(80);
            rightLin.setLayoutParams(rightLinParams);
            int rightProWidth = musteretail.screenWidth * 230 / 1280;
            rightPro.setLayoutParams(new LinearLayout.LayoutParams(rightProWidth, rightProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams rightDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightDotParams.leftMargin = scaleWidth(30);
            rightDotParams.topMargin = scaleHeight(-10);
            rightUserDotLinear5.setLayoutParams(rightDotParams);
            LinearLayout.LayoutParams rightNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            rightNameParams.leftMargin = scaleWidth(50);
            rightName.setLayoutParams(rightNameParams);
            FrameLayout.LayoutParams leftLinParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftLinParams.topMargin = scaleHeight(140);
            leftLinParams.leftMargin = scaleWidth(80);
            leftLin.setLayoutParams(leftLinParams);
            int leftProWidth = musteretail.screenWidth * 230 / 1280;
            leftPro.setLayoutParams(new LinearLayout.LayoutParams(leftProWidth, leftProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams leftDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftDotParams.leftMargin = scaleWidth(30);
            leftDotParams.topMargin = scaleHeight(-10);
            leftUserDotLinear5.setLayoutParams(leftDotParams);
            LinearLayout.LayoutParams leftNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            leftNameParams.leftMargin = scaleWidth(45);
            leftName.setLayoutParams(leftNameParams);
            FrameLayout.LayoutParams bottomLinParams = new FrameLayout.LayoutParams(-2, -2, 83);
            bottomLinParams.bottomMargin = scaleHeight(2);
            bottomLinParams.leftMargin = scaleWidth(15);
            bottomLin.setLayoutParams(bottomLinParams);
            int bottomProWidth = musteretail.screenWidth * 230 / 1280;
            bottomPro.setLayoutParams(new LinearLayout.LayoutParams(bottomProWidth, bottomProWidth * 165 / 230, 17.0f));
            LinearLayout.LayoutParams bottomDotParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomDotParams.leftMargin = scaleWidth(25);
            bottomUserDotLinear5.setLayoutParams(bottomDotParams);
            LinearLayout.LayoutParams bottomNameParams = new LinearLayout.LayoutParams(-2, -2, 19.0f);
            bottomNameParams.leftMargin = scaleWidth(40);
            bottomName.setLayoutParams(bottomNameParams);
            FrameLayout.LayoutParams rightSpParams = new FrameLayout.LayoutParams(-2, -2, 53);
            rightSpParams.topMargin = scaleHeight(350);
            rightSpParams.rightMargin = musteretail.displayWidth * 370 / 1280;
            rightUserCardSp5.setLayoutParams(rightSpParams);
            FrameLayout.LayoutParams leftSpParams = new FrameLayout.LayoutParams(-2, -2, 51);
            leftSpParams.topMargin = scaleHeight(350);
            leftSpParams.leftMargin = musteretail.displayWidth * 360 / 1280;
            leftUserCardSp5.setLayoutParams(leftSpParams);
            // The spread cards for both sides and for the bottom row share one size, 86:112 units,
            // and overlap by 50 units.
            int cardWidth5 = musteretail.screenWidth * 86 / 1280;
            int cardHeight5 = cardWidth5 * 112 / 86;
            for (int i = 0; i < leftCardSpImages5.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(cardWidth5, cardHeight5);
                    leftCardSpImages5[i].setLayoutParams(spParams);
                    rightCardSpImages5[i].setLayoutParams(spParams);
                } else {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(cardWidth5, cardHeight5);
                    spParams.leftMargin = -(musteretail.screenWidth * 50 / 1280);
                    leftCardSpImages5[i].setLayoutParams(spParams);
                    rightCardSpImages5[i].setLayoutParams(spParams);
                }
            }
            FrameLayout.LayoutParams bottomSpParams = new FrameLayout.LayoutParams(-2, -2, 17);
            bottomSpParams.topMargin = scaleHeight(122);
            bottomUserCardSp5.setLayoutParams(bottomSpParams);
            for (int i = 0; i < bottomCardSpImages5.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(cardWidth5, cardHeight5);
                    bottomCardSpImages5[i].setLayoutParams(spParams);
                } else {
                    LinearLayout.LayoutParams spParams = new LinearLayout.LayoutParams(cardWidth5, cardHeight5);
                    spParams.leftMargin = -(musteretail.screenWidth * 50 / 1280);
                    bottomCardSpImages5[i].setLayoutParams(spParams);
                }
            }
            int bottomCardWidth4 = musteretail.screenWidth * 155 / 1280;
            int bottomCardHeight4 = bottomCardWidth4 * 211 / 155;
            // Two bottom slots. The first is at 550 display units, 825 at 1920. The second comes
            // from UiUtils.scaleAndOffset with displayWidth, 85, 1280 and the first slot.
            int[] leftMargins3 = new int[2];
            int displayWidth = musteretail.displayWidth;
            leftMargins3[0] = displayWidth * 550 / 1280;
            leftMargins3[1] = UiUtils.scaleAndOffset(displayWidth, 85, 1280, leftMargins3[0]);
            // Bottom cards are 155 units wide with a 155:211 shape, with their top 561 units down
            // on the display-height grid.
            int topMargin3 = musteretail.displayHeight * 561 / 720;
            for (int i = 0; i < bottomCardImages5.length; i++) {
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(bottomCardWidth4, bottomCardHeight4, 51);
                cardParams.leftMargin = leftMargins3[i];
                cardParams.topMargin = topMargin3;
                bottomCardImages5[i].setLayoutParams(cardParams);
            }
            int dotWidth4 = musteretail.screenWidth * 13 / 1280;
            for (int i = 0; i < leftDotImages5.length; i++) {
                if (i == 0) {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth4, dotWidth4);
                    leftDotImages5[i].setLayoutParams(dotParams);
                    rightDotImages5[i].setLayoutParams(dotParams);
                    bottomDotImages5[i].setLayoutParams(dotParams);
                } else {
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotWidth4, dotWidth4);
                    dotParams.leftMargin = musteretail.screenWidth * 13 / 1280;
                    leftDotImages5[i].setLayoutParams(dotParams);
                    rightDotImages5[i].setLayoutParams(dotParams);
                    bottomDotImages5[i].setLayoutParams(dotParams);
                }
            }
            // The first three dots of every player get the dot background, the same state that
            // resetHowToPlay4Views restores.
            for (int i = 0; i < 3; i++) {
                leftDotImages5[i].setBackgroundResource(R.drawable.dot);
                rightDotImages5[i].setBackgroundResource(R.drawable.dot);
                bottomDotImages5[i].setBackgroundResource(R.drawable.dot);
            }
        }
        // howtoplay6 holds only text and the play button, and no field is stored for it.
        if (tutorialStep == R.layout.howtoplay6) {
            TextView title = tutorialView.findViewById(R.id.activity_help_ctitle);
            TextView tvH1 = tutorialView.findViewById(R.id.game_text1);
            TextView tvH2 = tutorialView.findViewById(R.id.game_text2);
            TextView tvH3 = tutorialView.findViewById(R.id.game_text3);
            TextView tvH4 = tutorialView.findViewById(R.id.game_text11);
            TextView tvH5 = tutorialView.findViewById(R.id.game_text22);
            TextView tvH6 = tutorialView.findViewById(R.id.game_text111);
            Button playBtn = tutorialView.findViewById(R.id.play_btn);

            ((FrameLayout.LayoutParams) tutorialView.findViewById(R.id.activity_help_ctitle).getLayoutParams()).topMargin = scaleHeight(20);
            ((FrameLayout.LayoutParams) tutorialView.findViewById(R.id.line31).getLayoutParams()).topMargin = scaleHeight(120);

            title.setText(getResources().getString(R.string.lets_play));
            title.setTypeface(typeface);
            title.setTextSize(0, scaleWidth(40));
            title.setPadding(0, 0, 0, scaleHeight(10));

            // Body texts use 30 units, the two headlines 40 units and the note 20 units.
            tvH1.setTypeface(typeface);
            tvH1.setTextSize(0, scaleWidth(30));

            tvH2.setTypeface(typeface);
            tvH2.setTextSize(0, scaleWidth(30));

            tvH3.setTypeface(typeface);
            tvH3.setTextSize(0, scaleWidth(30));

            tvH4.setTypeface(typeface);
            tvH4.setTextSize(0, scaleWidth(40));

            tvH5.setTypeface(typeface);
            tvH5.setTextSize(0, scaleWidth(40));

            tvH6.setTypeface(typeface);
            tvH6.setTextSize(0, scaleWidth(20));

            playBtn.setTypeface(typeface);
            playBtn.setTextSize(0, scaleWidth(40));

            // The title's final position comes from these new params, 10 units down, and its text
            // is lets_play.
            FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(musteretail.screenWidth * 400 / 1280, -2, 49);
            titleParams.topMargin = scaleHeight(10);
            title.setLayoutParams(titleParams);

            // The line sits 300 units from the right and 250 units up from the bottom.
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.line32).getLayoutParams();
            lineParams.rightMargin = scaleWidth(300);
            lineParams.bottomMargin = scaleHeight(250);

            // The play button is 210 by 75 units (315 by 112 at 1920×1080), with 30 units of space
            // above it.
            LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) tutorialView.findViewById(R.id.play_btn).getLayoutParams();
            playParams.topMargin = scaleHeight(30);
            playParams.height = scaleHeight(75);
            playParams.width = scaleWidth(210);

            // The note starts at 750 display units (1125 at 1920), with 180 units below it and 10
            // above.
            FrameLayout.LayoutParams noteParams = (FrameLayout.LayoutParams) tutorialView.findViewById(R.id.game_text111).getLayoutParams();
            noteParams.leftMargin = musteretail.displayWidth * 750 / 1280;
            noteParams.bottomMargin = scaleHeight(180);
            noteParams.topMargin = scaleHeight(10);

            // The play button pulses while the page is bound; its click goes to FriendClickListener with
            // code 5.
            playBtn.startAnimation(heartbeatButtonAnim);
            playBtn.setOnClickListener(new FriendClickListener(5, this, playBtn));
        }
    }

    /**
     * Posts the delayed runnable that ends pages 0, 3 and 5 on animHandler8: codes 9, 0 and 1,
     * each after 3 s. Any other step only cancels what is pending there. showStep never clears
     * animHandler8, so this call is where its old work gets dropped.
     */
    public final void scheduleStepTransition(int step) {
        Handler handler = this.animHandler8;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (step == 0) {
            handler.postDelayed(new DelayedTutorialRunnable(this, 9), 3000L);
        } else if (step == 3) {
            handler.postDelayed(new DelayedTutorialRunnable(this, 0), 3000L);
        } else if (step == 5) {
            handler.postDelayed(new DelayedTutorialRunnable(this, 1), 3000L);
        }
    }

    /**
     * Points at the middle area, for page 1 with bunchHand2 and yellowBorder2 or for page 2 with
     * bunchHand3 and yellowBorder3. It moves the hand, shows the border with the fade animation,
     * and posts code 7 or 8 after 1 s on handPointerHandler. Other steps only cancel that handler.
     */
    public final void showHandPointer(int step) {
        Handler mHandler = this.handPointerHandler;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        GameState musteretail = this.settings;
        if (step == 1) {
            this.bunchHand2.setVisibility(View.VISIBLE);
            int handWidth = musteretail.screenWidth * 80 / 1280;
            int handHeight = handWidth * 58 / 80;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(handWidth, handHeight, 83);
            // The hand goes 640 display units in and 200 up from the bottom, which is 960 and 300
            // at 1920×1080. Its size is the same 120 by 87 used by animateBubble.
            layoutParams.leftMargin = musteretail.displayWidth * 640 / 1280;
            layoutParams.bottomMargin = musteretail.displayHeight * 200 / 720;
            this.bunchHand2.setLayoutParams(layoutParams);
            this.bunchHand2.startAnimation(handPointerAnim);
            this.yellowBorder2.setVisibility(View.VISIBLE);
            this.yellowBorder2.startAnimation(this.alphaAnim);
            mHandler.postDelayed(new DelayedTutorialRunnable(this, 7), 1000L);
        } else if (step == 2) {
            this.bunchHand3.setVisibility(View.VISIBLE);
            int handWidth = musteretail.screenWidth * 80 / 1280;
            int handHeight = handWidth * 58 / 80;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(handWidth, handHeight, 83);
            layoutParams.leftMargin = musteretail.displayWidth * 640 / 1280;
            layoutParams.bottomMargin = musteretail.displayHeight * 200 / 720;
            this.bunchHand3.setLayoutParams(layoutParams);
            this.bunchHand3.startAnimation(this.handPointerAnim);
            this.yellowBorder3.setVisibility(View.VISIBLE);
            this.yellowBorder3.startAnimation(this.alphaAnim);
            mHandler.postDelayed(new DelayedTutorialRunnable(this, 8), 1000L);
        }
    }

    /**
     * First-time players cannot leave with back: the press is consumed and nothing happens. Others
     * close with the same exit transition as the close button. super is not called, so the default
     * back handling does not run.
     */
    @Override
    public final void onBackPressed() {
        if (!isFirstTime) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    /**
     * Handles the arrows, the close button and the skip text. Every click that passes the window
     * updates lastClickTime and calls tracker.trackEvent(6), even when no branch below matches the
     * view.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // ignore clicks that follow the previous one within 3 seconds
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 3000L) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.tracker.trackEvent(6);
        // The arrows move the pager by one page with smooth scrolling, based on its current item.
        if (view == this.prevArrow) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1, true);
        } else if (view == this.nextArrow) {
            this.pager.setCurrentItem(this.pager.getCurrentItem() + 1, true);
        } else if (view == this.closeButton) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        } else if (view == this.skipText && this.isFirstTime) {
            GameState musteretail = this.settings;
            // tutorialCompleted is set before the join attempt, so it stays set even when no table
            // is joined.
            musteretail.tutorialCompleted = true;
            tryJoinTable();
            musteretail.beginUpdate();
            // The SKIP/PLAY log is sent after tryJoinTable, which may already have finished the
            // activity.
            ApiClient.logTutorialStep(0, GameState.getInstance().userId, "SKIP/PLAY");
        }
    }

    /**
     * Sets up the screen: loads the animations and the font, reads the intent extras, and sizes
     * the arrows and the close and skip buttons. It then starts page 0, and only after that
     * attaches the pager adapter and listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceManager.getLanguage();
        CountdownTimer appSettings = CountdownHelper.countdownTimer;
        setContentView(R.layout.activity_new_tutorial);

        // SoundPlayer is fetched here, before any click can reach onClick, which uses it without a
        // null check.
        tracker = SoundPlayer.getInstance(this);
        GameState musteretail = this.settings;
        // The sizes are copied before any scaleWidth or scaleHeight call below, which would
        // otherwise return 0.
        screenHeight = musteretail.screenHeight;
        screenWidth = musteretail.screenWidth;
        // A new static handler replaces the previous one on every onCreate, and onResume passes it
        // on.
        startHandler = new Handler(new ScreenMessageHandler(this, 9));
        heartbeatAnim = AnimationUtils.loadAnimation(this, R.anim.hearbeat);
        heartbeatButtonAnim = AnimationUtils.loadAnimation(this, R.anim.hearbeat_btn);
        handPointerAnim = AnimationUtils.loadAnimation(this, R.anim.handpointer);
        // The font is read from the app's assets once per onCreate.
        typeface = Typeface.createFromAsset(getAssets(), "font/PoetsenOne_Regular.ttf");
        alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        helper = new LoadingDialog(this);
        closeButton = (ImageView) findViewById(R.id.activity_help_closebtn);
        skipText = (TextView) findViewById(R.id.activity_help_skip);
        pager = (CustomViewPager) findViewById(R.id.activity_help_pager);
        skipText.setTypeface(typeface, 1);
        skipText.setTextSize(0, scaleWidth(25));
        // Missing extras default to false, or to null for playcheck.
        isFirstTime = getIntent().getBooleanExtra("isFirstTime", false);
        isFromTable = getIntent().getBooleanExtra("isFromTable", false);
        playCheck = getIntent().getStringExtra("playcheck");
        prevArrow = (ImageView) findViewById(R.id.prevarrow);
        nextArrow = (ImageView) findViewById(R.id.nextarrow);
        // The arrows, close and skip all share onClick and its 3-second click window.
        prevArrow.setOnClickListener(this);
        nextArrow.setOnClickListener(this);

        // First-time runs clear tutorialPending as soon as the tutorial opens, not when it ends.
        if (isFirstTime) {
            musteretail.beginUpdate();
            musteretail.endUpdate();
            skipText.setVisibility(View.VISIBLE);
            EventTrackerHelper.update();
            musteretail.tutorialPending = false;
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(this);
        skipText.setOnClickListener(this);

        //set size of prevarrow image
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) findViewById(R.id.prevarrow).getLayoutParams();
        layoutParams1.width = scaleWidth(50);
        layoutParams1.height = scaleHeight(120);
        layoutParams1.leftMargin = scaleWidth(10);

        //set size of nextarrow image
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) findViewById(R.id.nextarrow).getLayoutParams();
        layoutParams2.width = scaleWidth(50);
        layoutParams2.height = scaleHeight(120);
        layoutParams2.leftMargin = scaleWidth(10);

        //close button
        FrameLayout.LayoutParams closeBtn = (FrameLayout.LayoutParams) findViewById(R.id.activity_help_closebtn).getLayoutParams();
        closeBtn.width = scaleWidth(78);
        closeBtn.height = scaleWidth(78);
        closeBtn.topMargin = scaleHeight(20);
        closeBtn.rightMargin = scaleWidth(20);

        //skip button
        FrameLayout.LayoutParams skipBtn = (FrameLayout.LayoutParams) findViewById(R.id.activity_help_skip).getLayoutParams();
        skipBtn.width = scaleWidth(200);
        skipBtn.height = scaleWidth(55);
        skipBtn.topMargin = scaleHeight(5);
        skipBtn.rightMargin = scaleWidth(5);
        // Page 0 starts before the pager has an adapter, so its 3-second transition runnable is
        // already queued while the pager is being set up.
        showStep(0);

        // HelpPagerAdapter gets this activity and 1, SeekBarTouchBlocker(6) becomes the pager's
        // touch listener, and TutorialPageChangeListener gets this activity for page changes.
        pager.setAdapter(new HelpPagerAdapter(this, 1));
        pager.setOnTouchListener(new SeekBarTouchBlocker(6));
        pager.addOnPageChangeListener(new TutorialPageChangeListener(this));
    }

    /**
     * Tears down the dialogs, the loading overlay and all delayed work. The dialog and overlay
     * steps share one try, so an exception there skips the rest of that block but not the arrow
     * and handler clearing after it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (this.buyChipsDialog != null && this.buyChipsDialog.isShowing()) {
                this.buyChipsDialog.dismiss();
            }
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                this.alertDialog.dismiss();
            }
            LoadingDialog loadingDialog = this.helper;
            if (loadingDialog != null) {
                loadingDialog.release();
                this.helper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run outside the try; both arrows are assigned in onCreate.
        this.prevArrow.clearAnimation();
        this.nextArrow.clearAnimation();
        // All twelve handler fields are cleared, animHandler8 included, so no queued runnable runs
        // against a destroyed screen.
        for (Handler handler : new Handler[]{animHandler6, hintHandler, handPointerHandler, animHandler8, animHandler6a, animHandler3, animHandler5, animHandler5a, animHandler7, animHandler9, stepHandler2, animHandler9a}) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each time the screen comes forward it becomes the socket client's context and current
     * activity, and GameSocketClient's static uiHandler is set to startHandler.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GameSocketClient billingConnection = settings.billingConnection;
        billingConnection.appContext = this;
        billingConnection.currentActivity = this;
        Handler tutorialHandler = New_tutorial.startHandler;
        billingConnection.getClass();
        GameSocketClient.uiHandler = tutorialHandler;
        // First-time players update EventTrackerHelper on every resume, in addition to the call
        // made in onCreate.
        if (isFirstTime) {
            EventTrackerHelper.update();
        }
        PreferenceManager.getLanguage();
        CountdownTimer appSettings = CountdownHelper.countdownTimer;
    }
}
