/*
 * Routes the start and end callbacks of view animations to one of several screens, picking the
 * screen from an int mode fixed at construction. The untyped target is cast to the type that mode
 * expects. Nearly all the work is in onAnimationEnd, which hides or resets views, starts follow-up
 * animations or schedules delayed runnables, reading and writing the target's fields directly.
 * onAnimationStart acts only for mode 0, and onAnimationRepeat does nothing in any mode. Both
 * fields are final and there is no other state, so one instance serves exactly one target for its
 * whole life.
 */
package com.dorlalio;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Animation listener shared by several screens; the mode selects the target and the work done.
 *
 * Mode 0: Activity_Spinner -- start: disableSpin(), end: showMessage or sendSpinRequest
 * Mode 1: Activity_hilow -- end: hide extraText
 * Mode 2: DailyBonus -- end: set daily bonus UI state, start spinnerBorder drawable
 * Mode 3, 4: New_tutorial card steps
 * Mode 5: PlayingActivity card slide
 * Mode 6: SlotMachine chips text
 * Other: Tournment_UseresDetails reward text
 */
public final class AnimationEndHandler implements Animation.AnimationListener {

    /** Mode selector for which animation logic to execute. */
    public final int mode;

    /** The owner object whose methods will be called. */
    public final Object target;

    /**
     * Mode and target must match: 0 needs an Activity_Spinner; 1 a LoginMessageTask; 2 a
     * DailyBonus; 3 and 4 a TutorialAnimationTask; 5 a StaggeredSlideAnimation; 6 a SlotMachine;
     * any other value a Tournment_UseresDetails. A mismatch throws ClassCastException at the cast
     * inside the callback, not here.
     */
    public AnimationEndHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onRepeatSpinner(Animation animation) {}

    private final void onRepeatHilow(Animation animation) {}

    private final void onRepeatDailyBonus(Animation animation) {}

    private final void onRepeatTutorialShow(Animation animation) {}

    private final void onRepeatTutorialBunch(Animation animation) {}

    private final void onRepeatStaggered(Animation animation) {}

    private final void onRepeatSlotMachine(Animation animation) {}

    private final void onRepeatTournament(Animation animation) {}

    private final void onStartHilow(Animation animation) {}

    private final void onStartDailyBonus(Animation animation) {}

    private final void onStartTutorialShow(Animation animation) {}

    private final void onStartTutorialBunch(Animation animation) {}

    private final void onStartStaggered(Animation animation) {}

    private final void onStartSlotMachine(Animation animation) {}

    private final void onStartTournament(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                // Mode 0: Spinner animation ended.
                // target is Activity_Spinner.
                Activity_Spinner spinner = (Activity_Spinner) target;

                // Only isPreview equal to 1 takes the immediate path. There, the message is shown
                // only when the title and the message are both non-null and non-empty. For
                // example, title "A" with message "" falls to sendSpinRequest, as does a null
                // title. Any other isPreview value takes the delayed branch instead.
                if (spinner.isPreview == 1) {
                    // Show the message if we have both title and message, else send the spin request
                    String dialogTitle = spinner.dialogTitle;
                    if (dialogTitle != null && spinner.dialogMessage != null) {
                        if (dialogTitle.length() > 0 && spinner.dialogMessage.length() > 0) {
                            Activity_Spinner.showMessage(spinner, spinner.dialogTitle,
                                    spinner.dialogMessage);
                        } else {
                            Activity_Spinner.sendSpinRequest(spinner);
                        }
                    } else {
                        Activity_Spinner.sendSpinRequest(spinner);
                    }
                } else {
                    // Otherwise post a follow-up after one second
                    Handler handler = new Handler();
                    // Handler() binds to the looper of the calling thread, which is the UI thread
                    // for animation callbacks. The runnable gets this listener and code 4 and runs
                    // one second later. The handler is local, so nothing here keeps a reference
                    // that could cancel the post.
                    handler.postDelayed(new SwitchRunnable(this, 4), 1000L);
                }
                break;

            case 1:
                // Mode 1: Hilow animation ended.
                // target holds the callback whose host is Activity_hilow.
                LoginMessageTask hilowHolder = (LoginMessageTask) target;
                // Mode 1 unwraps LoginMessageTask, then MessageCallback, then Activity_hilow. Each
                // cast must hold.
                MessageCallback hilowCb = (MessageCallback) hilowHolder.target;
                Activity_hilow hilowActivity = (Activity_hilow) hilowCb.host;
                // GONE, unlike INVISIBLE, also releases the view's space in the layout.
                hilowActivity.extraText.setVisibility(View.GONE);
                break;

            case 2:
                // Mode 2: DailyBonus animation ended -- restore all reward tiles
                // to their default (dim) state, then highlight the active tile.
                DailyBonus dailyBonus = (DailyBonus) target;
                dailyBonus.soundManager.playSound(11);

                // Reset all day tiles to dim colors and chip background
                int dimValue = ContextCompat.getColor(dailyBonus, R.color.value_daily);
                int dimLabel = ContextCompat.getColor(dailyBonus, R.color.label_daily);

                for (int i = 0; i < dailyBonus.dayPriceTexts.length; i++) {
                    dailyBonus.dayPriceTexts[i].setTextColor(dimValue);
                    dailyBonus.dayLabelTexts[i].setTextColor(dimLabel);
                    dailyBonus.dayChipsImages[i].setBackgroundResource(R.drawable.ic_chips_dark);
                }

                // Reset friend tiles to dim colors
                dailyBonus.friend100LabelText.setTextColor(
                        ContextCompat.getColor(dailyBonus, R.color.label_daily));
                dailyBonus.friend50LabelText.setTextColor(
                        ContextCompat.getColor(dailyBonus, R.color.label_daily));
                dailyBonus.friend25LabelText.setTextColor(
                        ContextCompat.getColor(dailyBonus, R.color.label_daily));
                dailyBonus.friend10LabelText.setTextColor(
                        ContextCompat.getColor(dailyBonus, R.color.label_daily));
                dailyBonus.friend1LabelText.setTextColor(
                        ContextCompat.getColor(dailyBonus, R.color.label_daily));

                dailyBonus.friend100PriceText.setTextColor(dimValue);
                dailyBonus.friend50PriceText.setTextColor(dimValue);
                dailyBonus.friend25PriceText.setTextColor(dimValue);
                dailyBonus.friend10PriceText.setTextColor(dimValue);
                dailyBonus.friend1PriceText.setTextColor(dimValue);

                dailyBonus.friend100ChipsImage.setBackgroundResource(R.drawable.ic_chips_dark);
                dailyBonus.friend50ChipsImage.setBackgroundResource(R.drawable.ic_chips_dark);
                dailyBonus.friend25ChipsImage.setBackgroundResource(R.drawable.ic_chips_dark);
                dailyBonus.friend10ChipsImage.setBackgroundResource(R.drawable.ic_chips_dark);
                dailyBonus.friend1ChipsImage.setBackgroundResource(R.drawable.ic_chips_dark);

                // Highlight the active day tile in yellow
                int dayIdx;
                // dayCount is 1-based: dayCount 3 highlights index 2. A value of 0 or less leaves
                // every day tile dim, and a value above the array length throws
                // ArrayIndexOutOfBoundsException.
                if (dailyBonus.dayCount > 0) {
                    dayIdx = dailyBonus.dayCount;
                    dailyBonus.dayPriceTexts[dayIdx - 1].setTextColor(
                            ContextCompat.getColor(dailyBonus, R.color.yellow1));
                    dailyBonus.dayLabelTexts[dailyBonus.dayCount - 1].setTextColor(
                            ContextCompat.getColor(dailyBonus, R.color.white));
                    dailyBonus.dayChipsImages[dailyBonus.dayCount - 1].setBackgroundResource(
                            R.drawable.v_icn_chips);
                }

                // Highlight the active friend tile in yellow
                if (dailyBonus.friendCount > 0) {
                    // Exactly one friend tile is lit, chosen by threshold: 1–9 lights friend1,
                    // 10–24 friend10, 25–49 friend25, 50–99 friend50, and 100 or more friend100.
                    // For example, friendCount 30 fails the checks against 10 and 25 and passes
                    // the one against 50, so the friend25 tile turns yellow.
                    if (dailyBonus.friendCount < 10) {
                        // Friend 1 tile
                        dailyBonus.friend1PriceText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.yellow1));
                        dailyBonus.friend1LabelText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.white));
                        dailyBonus.friend1ChipsImage.setBackgroundResource(R.drawable.v_icn_chips);
                    } else if (dailyBonus.friendCount < 25) {
                        // Friend 10 tile
                        dailyBonus.friend10PriceText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.yellow1));
                        dailyBonus.friend10LabelText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.white));
                        dailyBonus.friend10ChipsImage.setBackgroundResource(R.drawable.v_icn_chips);
                    } else if (dailyBonus.friendCount < 50) {
                        // Friend 25 tile
                        dailyBonus.friend25PriceText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.yellow1));
                        dailyBonus.friend25LabelText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.white));
                        dailyBonus.friend25ChipsImage.setBackgroundResource(R.drawable.v_icn_chips);
                    } else if (dailyBonus.friendCount < 100) {
                        // Friend 50 tile
                        dailyBonus.friend50PriceText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.yellow1));
                        dailyBonus.friend50LabelText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.white));
                        dailyBonus.friend50ChipsImage.setBackgroundResource(R.drawable.v_icn_chips);
                    } else {
                        // Friend 100 tile
                        dailyBonus.friend100PriceText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.yellow1));
                        dailyBonus.friend100LabelText.setTextColor(
                                ContextCompat.getColor(dailyBonus, R.color.white));
                        dailyBonus.friend100ChipsImage.setBackgroundResource(R.drawable.v_icn_chips);
                    }
                }

                // Hide the current glow and show the views
                dailyBonus.currentGlow.setVisibility(View.GONE);
                dailyBonus.setViewsVisibility(View.VISIBLE);

                // Start the pulsing scale animation on the collect glow
                Animation scaleAnim = new ScaleAnimation(
                        1.0f, 1.02f,
                        1.0f, 1.05f,
                        1, 0.5f,
                        1, 0.5f);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 pivots on the view's own
                // centre. The glow grows to 102% width and 105% height over 500 ms. REVERSE with
                // INFINITE then shrinks it back and repeats until the animation is cleared or
                // replaced.
                scaleAnim.setDuration(500L);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                dailyBonus.collectGlow.startAnimation(scaleAnim);

                // Start spinner border drawable animation
                AnimationDrawable spinnerBorderDrawable =
                        (AnimationDrawable) dailyBonus.spinnerBorder.getDrawable();
                // The cast requires spinnerBorder's drawable to be an AnimationDrawable, otherwise
                // ClassCastException. start() begins cycling its frames.
                spinnerBorderDrawable.start();
                break;

            case 3: {
                // Mode 3: Tutorial step ended -- show the three face-up cards, then spread them.
                TutorialAnimationTask state = (TutorialAnimationTask) target;
                New_tutorial tutorial = state.tutorial;
                int infoId = state.target;
                // state.target picks the tutorial step. Step 1 swaps bottomCardImages1 for the
                // face-up set 2; step 2 swaps bottomCardImages3 for set 3. Any other value does
                // nothing. Each array needs at least three entries, and the same step id is passed
                // on to animateSpreadCards.
                if (infoId == 1) {
                    tutorial.bottomCardSpImages2[0].setBackgroundResource(R.drawable.l1);
                    tutorial.bottomCardSpImages2[1].setBackgroundResource(R.drawable.f1);
                    tutorial.bottomCardSpImages2[2].setBackgroundResource(R.drawable.k1);
                    for (int ai = 0; ai < 3; ai++) {
                        tutorial.bottomCardSpImages2[ai].setVisibility(View.VISIBLE);
                        tutorial.bottomCardImages1[ai].setVisibility(View.INVISIBLE);
                    }
                    New_tutorial.animateSpreadCards(tutorial, 1);
                } else if (infoId == 2) {
                    tutorial.bottomCardSpImages3[0].setBackgroundResource(R.drawable.l1);
                    tutorial.bottomCardSpImages3[1].setBackgroundResource(R.drawable.f1);
                    tutorial.bottomCardSpImages3[2].setBackgroundResource(R.drawable.k1);
                    for (int ai = 0; ai < 3; ai++) {
                        tutorial.bottomCardSpImages3[ai].setVisibility(View.VISIBLE);
                        tutorial.bottomCardImages3[ai].setVisibility(View.INVISIBLE);
                    }
                    New_tutorial.animateSpreadCards(tutorial, 2);
                }
                break;
            }

            case 4: {
                // Mode 4: Tutorial step ended -- show the played card and update the total.
                TutorialAnimationTask state = (TutorialAnimationTask) target;
                New_tutorial tutorial = state.tutorial;
                int infoId = state.target;
                // Steps 1, 4 and 41 are handled and every other id is ignored. Each handled step
                // writes index 3 of a left or right card array, so those arrays need at least four
                // entries. The totals are fixed strings, not computed.
                if (infoId == 1) {
                    tutorial.leftCardSpImages2[3].setVisibility(View.VISIBLE);
                    tutorial.bottomCardImages1[3].setVisibility(View.INVISIBLE);
                    tutorial.leftCardSpImages2[3].setBackgroundResource(R.drawable.l8);
                    tutorial.totalCount2.setText("12");
                    New_tutorial.animateBunchCards(tutorial, 1);
                } else if (infoId == 4) {
                    tutorial.leftCardSpImages5[3].setVisibility(View.VISIBLE);
                    tutorial.bottomCardImages5[0].setVisibility(View.INVISIBLE);
                    tutorial.leftCardSpImages5[3].setBackgroundResource(R.drawable.l8);
                    tutorial.totalCount5.setText("3");
                    New_tutorial.animateBunchCards(tutorial, 4);
                } else if (infoId == 41) {
                    tutorial.rightCardSpImages5[3].setVisibility(View.VISIBLE);
                    tutorial.bottomCardImages5[1].setVisibility(View.INVISIBLE);
                    tutorial.rightCardSpImages5[3].setBackgroundResource(R.drawable.f3);
                    tutorial.totalCount5.setText("0");
                    Handler h9 = tutorial.animHandler9;
                    if (h9 != null) {
                        // removeCallbacksAndMessages(null) drops every pending callback and
                        // message on that handler. An earlier scheduled step therefore cannot fire
                        // after this one; the only post left is the one made at the end of this
                        // branch.
                        h9.removeCallbacksAndMessages(null);
                    }
                    // Scale/animate the tonks image in towards the centre
                    GameState settings = tutorial.settings;
                    // Sizes scale from a 1280×720 reference, multiplying before dividing to keep
                    // integer precision. Traced with screenWidth = baseWidth = 1280 and
                    // screenHeight 720: imgW 517, imgH 517*269/517 = 269, topMargin 589,
                    // leftMargin 187. The image keeps a 517:269 aspect ratio at any width.
                    int imgW = settings.screenWidth * 517 / 1280;
                    int imgH = imgW * 269 / 517;
                    int topMargin = settings.screenHeight * 589 / 720;
                    int leftMargin = settings.baseWidth * 187 / 1280;
                    FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(imgW, imgH, Gravity.TOP | Gravity.LEFT);
                    fp.topMargin = topMargin;
                    fp.leftMargin = leftMargin;
                    tutorial.tonksOutImage.setLayoutParams(fp);
                    int dxToCenter = (settings.baseWidth / 2) - (imgW / 2);
                    int dyToCenter = (settings.screenHeight / 2) - (imgH / 2);
                    AnimationSet animSet = new AnimationSet(true);
                    // The deltas run from the laid-out top-left corner to the top-left that would
                    // centre the image. With the numbers above: dx = (640 − 258) − 187 = 195 and
                    // dy = (360 − 134) − 589 = −363, so the image moves right and up.
                    TranslateAnimation move = new TranslateAnimation(0,
                            (float) (dxToCenter - leftMargin), 0,
                            (float) (dyToCenter - topMargin));
                    // The scale pivot is the parent's 0,0 corner, not the image's own centre. The
                    // image therefore grows out of the parent's top-left while the translation
                    // carries it towards the centre.
                    animSet.addAnimation(new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f));
                    animSet.addAnimation(move);
                    // AnimationSet(true) shares one interpolator across both children, and the
                    // duration set on the set applies to each child. fillAfter keeps the image at
                    // its final centred, full-size transform after the second ends.
                    animSet.setFillAfter(true);
                    animSet.setDuration(1000L);
                    tutorial.tonksOutImage.setVisibility(View.VISIBLE);
                    tutorial.tonksOutImage.startAnimation(animSet);
                    // Reset the five bottom dot images
                    for (int di = 0; di <= 4; di++) {
                        tutorial.bottomDotImages5[di].setBackgroundResource(R.drawable.dot);
                    }
                    // Reset the four right dot images
                    for (int di = 0; di <= 3; di++) {
                        tutorial.rightDotImages5[di].setBackgroundResource(R.drawable.dot);
                    }
                    // Continue the tutorial after 3 seconds
                    h9.postDelayed(new DelayedTutorialRunnable(tutorial, 6), 3000L);
                }
                break;
            }

            case 5:
                // Mode 5: card slide finished -> hide the animated view,
                // reset the card images and reload the action image.
                StaggeredSlideAnimation staggered = (StaggeredSlideAnimation) target;
                // Only an animation still attached to the view is cleared.
                // setBackgroundResource(0) then removes the background entirely before the view is
                // hidden.
                if (staggered.views[staggered.index].getAnimation() != null) {
                    staggered.views[staggered.index].clearAnimation();
                }
                staggered.views[staggered.index].setBackgroundResource(0);
                staggered.views[staggered.index].setVisibility(View.GONE);
                staggered.activity.cardFrame.setVisibility(View.GONE);
                staggered.activity.bunchOpenCards.setImageResource(R.drawable.blankcard);
                staggered.activity.actionImage.setImageResource(R.drawable.card_2);
                PlayingActivity pa = staggered.activity;
                // actionImage gets card_2 first, then loadCardImage is called with that same view,
                // so whatever it loads is applied after the placeholder.
                pa.loadCardImage(pa.actionImage);
                break;

            case 6: {
                // Mode 6: SlotMachine animation ended -- clear and hide the chips text.
                SlotMachine sm = (SlotMachine) target;
                // The text is emptied as well as hidden, so a later show starts blank until new
                // text is set.
                sm.addChipsText.setText("");
                sm.addChipsText.setVisibility(View.GONE);
                break;
            }

            default: {
                // Any other mode: Tournment_UseresDetails animation ended.
                Tournment_UseresDetails wd = (Tournment_UseresDetails) target;
                wd.winnerRewardChipsText.setText("");
                wd.winnerRewardChipsText.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Nothing to do on repeat in any mode
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                // Mode 0: Spinner animation started.
                // target is Activity_Spinner.
                Activity_Spinner spinner = (Activity_Spinner) target;

                Handler handler = Activity_Spinner.uiHandler;
                // Spinning is disabled as soon as the animation starts; the end callback for mode
                // 0 then decides what happens next.
                spinner.disableSpin();
                break;

            case 1:
                // Mode 1: nothing to do
                break;

            case 2:
                // Mode 2: nothing to do
                break;

            default:
                break;
        }
    }
}
