/*
 * Runs one step of the tutorial's card and hand-pointer animations, chosen by caseIndex, for the
 * hand picked by target. The steps fly cards with a combined shrink and move, place and animate a
 * pointing hand while queueing the next step through the tutorial's schedulers, hide the hand
 * again, or animate a bubble. Completion of the fly animations is chained onward through
 * AnimationEndHandler with codes 3 and 4. All state lives in the shared New_tutorial, and
 * positions are read through its getViewX and getViewY helpers.
 */
package com.dorlalio;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public final class TutorialAnimationTask implements Runnable {
    /**
     * Picks the branch of run; any value outside 0 to 6 falls to the default bubble case.
     */
    public final int caseIndex;
    public final New_tutorial tutorial;
    /**
     * Picks which cards and hand are used (1, 2, 4 or 41 in the branches); a value matching no
     * branch makes most cases skip their view work.
     */
    public final int target;

    public TutorialAnimationTask(New_tutorial tutorial, int target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tutorial = tutorial;
        this.target = target;
    }

    @Override
    public final void run() {
        int top;
        switch (caseIndex) {
            case 0:
                // Declared outside the loop, so for a target other than 1 or 2 the deltas stay
                // zero and no card is started.
                int translateX = 0;
                int translateY = 0;
                for (int k = 0; k < 3; k++) {
                    // false: each child animation keeps its own interpolator instead of sharing
                    // one from the set.
                    AnimationSet flyAnim = new AnimationSet(false);
                    // Shrinks to 60% around the top-left corner: pivot type 1 is RELATIVE_TO_SELF
                    // with pivot 0,0.
                    Animation scaleAnim = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, 1, 0.0f, 1, 0.0f);
                    scaleAnim.setDuration(1000);
                    // With fillAfter false the card returns to its original size and place when
                    // the 1 s animation ends.
                    scaleAnim.setFillAfter(false);

                    if (target == 1) {
                        // Delta from card k's current position to its target slot, e.g. a source
                        // at x=400 and a target at x=150 gives translateX = -250.
                        translateX = New_tutorial.getViewX(tutorial, tutorial.bottomCardSpImages2[k]) - New_tutorial.getViewX(tutorial, tutorial.bottomCardImages1[k]);
                        translateY = New_tutorial.getViewY(tutorial, tutorial.bottomCardSpImages2[k]) - New_tutorial.getViewY(tutorial, tutorial.bottomCardImages1[k]);
                    } else if (target == 2) {
                        translateX = New_tutorial.getViewX(tutorial, tutorial.bottomCardSpImages3[k]) - New_tutorial.getViewX(tutorial, tutorial.bottomCardImages3[k]);
                        translateY = New_tutorial.getViewY(tutorial, tutorial.bottomCardSpImages3[k]) - New_tutorial.getViewY(tutorial, tutorial.bottomCardImages3[k]);
                    }

                    // ABSOLUTE deltas are pixel offsets applied from the card's own position,
                    // starting at zero.
                    Animation moveAnim = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, translateX,
                            Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, translateY);
                    moveAnim.setDuration(1000);
                    moveAnim.setFillAfter(false);
                    flyAnim.addAnimation(scaleAnim);
                    flyAnim.addAnimation(moveAnim);

                    if (target == 1) {
                        tutorial.bottomCardImages1[k].startAnimation(flyAnim);
                    } else if (target == 2) {
                        tutorial.bottomCardImages3[k].startAnimation(flyAnim);
                    }
                    // Each of the three cards gets its own handler with code 3 on its move
                    // animation, so a matched target produces three end callbacks.
                    moveAnim.setAnimationListener(new AnimationEndHandler(this, 3));
                }
                break;
            // Shows the pointing hand, lifts the card to play into place, then queues the card
            // animation for the same target.
            case 1:
                New_tutorial tutorialObj = tutorial;
                if (target == 1) {
                    tutorialObj.bunchHand2.setVisibility(View.VISIBLE);
                    // Hand size scales an 80x58 design at 1280 wide: a 1920 px screen width gives
                    // 120 by 120*58/80 = 87.
                    int width = tutorialObj.settings.screenWidth * 80 / 1280;
                    // Anchored bottom-left, so leftMargin and bottomMargin measure from the left
                    // and bottom edges.
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.LEFT);
                    handLayout.leftMargin = tutorialObj.settings.gridWidth * 700 / 1280;
                    handLayout.bottomMargin = tutorialObj.settings.gridHeight * 100 / 720;
                    tutorialObj.bunchHand2.setLayoutParams(handLayout);
                    tutorialObj.bunchHand2.startAnimation(tutorialObj.handPointerAnim);
                } else if (target == 4) {
                    tutorialObj.bunchHand5.setVisibility(View.VISIBLE);
                    int width = tutorialObj.settings.screenWidth * 80 / 1280;
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.LEFT);
                    handLayout.leftMargin = tutorialObj.settings.gridWidth * 600 / 1280;
                    handLayout.bottomMargin = tutorialObj.settings.gridHeight * 100 / 720;
                    tutorialObj.bunchHand5.setLayoutParams(handLayout);
                    tutorialObj.bunchHand5.startAnimation(tutorialObj.handPointerAnim);
                } else if (target == 41) {
                    tutorialObj.bunchHand5.setVisibility(View.VISIBLE);
                    int width = tutorialObj.settings.screenWidth * 80 / 1280;
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.LEFT);
                    handLayout.leftMargin = tutorialObj.settings.gridWidth * 700 / 1280;
                    handLayout.bottomMargin = tutorialObj.settings.gridHeight * 100 / 720;
                    tutorialObj.bunchHand5.setLayoutParams(handLayout);
                    tutorialObj.bunchHand5.startAnimation(tutorialObj.handPointerAnim);
                }
                // Card size scales a 155x211 design: screenWidth 1920 gives 1920*155/1280 = 232
                // wide and 232*211/155 = 315 high after integer division.
                int cardWidth = tutorialObj.settings.screenWidth * 155 / 1280;
                int cardHeight = cardWidth * 211 / 155;
                if (target == 1) {
                    // Five evenly spaced slots start at 395/1280 of gridWidth, 85/1280 apart; with
                    // gridWidth 1280 they are 395, 480, 565, 650 and 735, and card 3 goes to 650.
                    int[] positions = new int[5];
                    positions[0] = tutorialObj.settings.gridWidth * 395 / 1280;
                    int step = tutorialObj.settings.gridWidth * 85 / 1280;
                    for (int k = 1; k < 5; k++) {
                        positions[k] = positions[k - 1] + step;
                    }
                    // Top edge is 561/720 of screenHeight minus 15/720 of gridHeight, so the card
                    // sits slightly above that line.
                    top = tutorialObj.settings.screenHeight * 561 / 720 - tutorialObj.settings.gridHeight * 15 / 720;
                    FrameLayout.LayoutParams cardLayout = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.TOP | Gravity.LEFT);
                    cardLayout.leftMargin = positions[3];
                    cardLayout.topMargin = top;
                    tutorialObj.bottomCardImages1[3].setLayoutParams(cardLayout);
                    tutorialObj.bottomCardImages1[3].setBackgroundResource(R.drawable.card_select_l_8);
                    // Passes the next step to the tutorial's card-animation scheduler with the
                    // same target.
                    tutorialObj.scheduleCardAnim(1);
                } else if (target == 4) {
                    int[] positions = new int[2];
                    positions[0] = tutorialObj.settings.gridWidth * 550 / 1280;
                    // The second slot comes from CommonUtils.scaledOffset with the 85/1280 spacing
                    // inputs; target 4 uses slot 0 and only target 41 uses this one.
                    positions[1] = CommonUtils.scaledOffset(tutorialObj.settings.gridWidth, 85, 1280, positions[0]);
                    top = tutorialObj.settings.screenHeight * 561 / 720 - tutorialObj.settings.gridHeight * 15 / 720;
                    FrameLayout.LayoutParams cardLayout = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.TOP | Gravity.LEFT);
                    cardLayout.leftMargin = positions[0];
                    cardLayout.topMargin = top;
                    tutorialObj.bottomCardImages5[0].setLayoutParams(cardLayout);
                    tutorialObj.bottomCardImages5[0].setBackgroundResource(R.drawable.card_select_l_8);
                    tutorialObj.scheduleCardAnim(4);
                } else if (target == 41) {
                    int[] positions = new int[2];
                    positions[0] = tutorialObj.settings.gridWidth * 550 / 1280;
                    positions[1] = CommonUtils.scaledOffset(tutorialObj.settings.gridWidth, 85, 1280, positions[0]);
                    top = tutorialObj.settings.screenHeight * 561 / 720 - tutorialObj.settings.gridHeight * 15 / 720;
                    FrameLayout.LayoutParams cardLayout = new FrameLayout.LayoutParams(cardWidth, cardHeight, Gravity.TOP | Gravity.LEFT);
                    cardLayout.leftMargin = positions[1];
                    cardLayout.topMargin = top;
                    tutorialObj.bottomCardImages5[1].setLayoutParams(cardLayout);
                    tutorialObj.bottomCardImages5[1].setBackgroundResource(R.drawable.card_select_f_3);
                    tutorialObj.scheduleCardAnim(41);
                }
                break;
            case 2:
                // Stops and hides the hand; the null check skips this when the hand view is null.
                if (target == 1) {
                    if (tutorial.bunchHand2 != null) {
                        tutorial.bunchHand2.clearAnimation();
                        tutorial.bunchHand2.setVisibility(View.INVISIBLE);
                    }
                } else if (target == 4 || target == 41) {
                    if (tutorial.bunchHand5 != null) {
                        tutorial.bunchHand5.clearAnimation();
                        tutorial.bunchHand5.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case 3:
                // Shows the hand over the drop area, reveals slot 3 of the left or right card row,
                // and queues the next parallel step.
                New_tutorial t3 = tutorial;
                if (target == 1) {
                    t3.bunchHand2.setVisibility(View.VISIBLE);
                    int width = t3.settings.screenWidth * 80 / 1280;
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.LEFT);
                    // Target 1 takes its left margin from screenWidth, while targets 4 and 41 take
                    // their horizontal margin from gridWidth.
                    handLayout.leftMargin = t3.settings.screenWidth * 500 / 1280;
                    handLayout.bottomMargin = t3.settings.screenHeight * 305 / 720;
                    t3.bunchHand2.setLayoutParams(handLayout);
                    t3.bunchHand2.startAnimation(t3.handPointerAnim);
                    t3.leftCardSpImages2[3].setVisibility(View.VISIBLE);
                    t3.scheduleSecondParallelStep(1);
                } else if (target == 4) {
                    t3.bunchHand5.setVisibility(View.VISIBLE);
                    int width = t3.settings.screenWidth * 80 / 1280;
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.LEFT);
                    handLayout.leftMargin = t3.settings.gridWidth * 500 / 1280;
                    handLayout.bottomMargin = t3.settings.screenHeight * 300 / 720;
                    t3.bunchHand5.setLayoutParams(handLayout);
                    t3.bunchHand5.startAnimation(t3.handPointerAnim);
                    t3.leftCardSpImages5[3].setVisibility(View.VISIBLE);
                    t3.scheduleSecondParallelStep(4);
                } else if (target == 41) {
                    t3.bunchHand5.setVisibility(View.VISIBLE);
                    int width = t3.settings.screenWidth * 80 / 1280;
                    // Anchored bottom-right, so rightMargin 350/1280 of gridWidth is measured from
                    // the right edge.
                    FrameLayout.LayoutParams handLayout = new FrameLayout.LayoutParams(width, width * 58 / 80, Gravity.BOTTOM | Gravity.RIGHT);
                    handLayout.rightMargin = t3.settings.gridWidth * 350 / 1280;
                    handLayout.bottomMargin = t3.settings.screenHeight * 300 / 720;
                    t3.bunchHand5.setLayoutParams(handLayout);
                    t3.bunchHand5.startAnimation(t3.handPointerAnim);
                    t3.rightCardSpImages5[3].setVisibility(View.VISIBLE);
                    t3.scheduleSecondParallelStep(41);
                }
                break;
            case 4:
                New_tutorial t4 = tutorial;
                // Hides the hand first, then flies the selected bottom card onto slot 3 of its
                // target row.
                if (target == 1) {
                    if (t4.bunchHand2 != null) {
                        t4.bunchHand2.clearAnimation();
                        t4.bunchHand2.setVisibility(View.INVISIBLE);
                    }
                } else if (target == 4 || target == 41) {
                    if (t4.bunchHand5 != null) {
                        t4.bunchHand5.clearAnimation();
                        t4.bunchHand5.setVisibility(View.INVISIBLE);
                    }
                }
                AnimationSet moveScaleAnim = new AnimationSet(false);
                Animation scaleAfterMove = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, 1, 0.0f, 1, 0.0f);
                scaleAfterMove.setDuration(1000);
                scaleAfterMove.setFillAfter(false);
                int moveBottom = 0;
                int moveRight = 0;
                if (target == 1) {
                    // Distance from lifted card 3 to the revealed slot 3 of the left row.
                    moveRight = New_tutorial.getViewX(t4, t4.leftCardSpImages2[3]) - New_tutorial.getViewX(t4, t4.bottomCardImages1[3]);
                    moveBottom = New_tutorial.getViewY(t4, t4.leftCardSpImages2[3]) - New_tutorial.getViewY(t4, t4.bottomCardImages1[3]);
                } else if (target == 4) {
                    moveRight = New_tutorial.getViewX(t4, t4.leftCardSpImages5[3]) - New_tutorial.getViewX(t4, t4.bottomCardImages5[0]);
                    moveBottom = New_tutorial.getViewY(t4, t4.leftCardSpImages5[3]) - New_tutorial.getViewY(t4, t4.bottomCardImages5[0]);
                } else if (target == 41) {
                    moveRight = New_tutorial.getViewX(t4, t4.rightCardSpImages5[3]) - New_tutorial.getViewX(t4, t4.bottomCardImages5[1]);
                    moveBottom = New_tutorial.getViewY(t4, t4.rightCardSpImages5[3]) - New_tutorial.getViewY(t4, t4.bottomCardImages5[1]);
                }
                Animation moveAfterScale = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, moveRight,
                        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, moveBottom);
                moveAfterScale.setDuration(1000);
                moveAfterScale.setFillAfter(false);
                moveScaleAnim.addAnimation(scaleAfterMove);
                moveScaleAnim.addAnimation(moveAfterScale);
                if (target == 1) {
                    tutorial.bottomCardImages1[3].startAnimation(moveScaleAnim);
                } else if (target == 4) {
                    tutorial.bottomCardImages5[0].startAnimation(moveScaleAnim);
                } else if (target == 41) {
                    tutorial.bottomCardImages5[1].startAnimation(moveScaleAnim);
                }
                // Ends through AnimationEndHandler with code 4, unlike the code 3 used by case 0.
                moveAfterScale.setAnimationListener(new AnimationEndHandler(this, 4));
                break;
            case 5:
                // Cases 5, 6 and any other index all animate a bubble, passing 450, 530 or 630 and
                // 0, 1 or 2 along with target.
                tutorial.animateBubble(450, 0, target);
                break;
            case 6:
                tutorial.animateBubble(530, 1, target);
                break;
            default:
                tutorial.animateBubble(630, 2, target);
                break;
        }
    }
}
