/*
 * Reacts to the start and end of card animations in PlayingActivity, with the branch chosen by
 * kind. Kinds 0 to 3 only clear and hide one text view when their animation ends. Kind 4, kind 5
 * and every other kind drive a dealing sequence. On start they decrement the deck count and play a
 * sound. On end they bump a seat's counter, show that seat's cards, and then either close the deal
 * once roundCounter reaches maxDots or start the next slot's animation. With autoPlay set, both
 * callbacks only call showSeats, and while isBetting is set the end callback does nothing.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.Animation;

public final class CardAnimationListener implements Animation.AnimationListener {
    /**
     * Shared activity whose fields every branch reads and mutates; callbacks come on the thread
     * that runs the animation, so these writes are not synchronized.
     */
    public final PlayingActivity activity;
    /**
     * Kinds 0 and 1 behave the same; 2 and 3 target other text views; 4 and 5 are the centre-pile
     * and selected-seat deals; any other value falls to the default, own-seat deal.
     */
    public final int kind;

    public CardAnimationListener(PlayingActivity a, int kind) { this.kind = kind; this.activity = a; }

    @Override
    public final void onAnimationEnd(Animation anim) {
        switch (kind) {
            // Text is emptied before hiding, so a later VISIBLE shows nothing stale.
            case 0: { PlayingActivity a = activity; a.resultText.setText(""); a.resultText.setVisibility(View.GONE); break; }
            case 1: { PlayingActivity a = activity; a.resultText.setText(""); a.resultText.setVisibility(View.GONE); break; }
            case 2: { PlayingActivity a = activity; a.floatingText.setText(""); a.floatingText.setVisibility(View.GONE); break; }
            case 3: { PlayingActivity a = activity; a.scoreText.setText(""); a.scoreText.setVisibility(View.GONE); break; }
            case 4: {
                PlayingActivity a = activity;
                // In autoPlay the counters below are never touched, so roundCounter does not
                // advance from these ends.
                if (a.autoPlay) a.showSeats();
                else if (!a.isBetting) {
                    // roundCounter is shared by kind 4, kind 5 and the default, so it counts all
                    // dealt cards; each seat's own count is tracked separately.
                    a.roundCounter++;
                    if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                    // bustCount is incremented before the call, so the first end passes 1 together
                    // with centerPileId to showSeatCards.
                    a.bustCount++;
                    PlayingActivity.showSeatCards(a, a.centerPileId, a.bustCount);
                    // Example: with maxDots 15, ends 1 to 14 take the else branch and start
                    // another animation, while the 15th end closes the deal; roundCounter is not
                    // reset here.
                    if (a.roundCounter >= a.maxDots) {
                        if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                        a.animatedImage.setVisibility(View.GONE);
                        // countMine is forced to 5 and the loop indexes cardImagesA[0..4], so that
                        // array must hold at least five views. Whether they show depends only on
                        // counterThree being non-null.
                        if (a.hasSlotTwo) {
                            a.countMine = 5;
                            if (a.counterThree != null) {
                                a.bottomPlayerLayout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.VISIBLE);
                            } else {
                                a.bottomPlayerLayout.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        // Mirrors the block above for cardImagesB, infoPanel and counterOne, again
                        // needing at least five views.
                        if (a.hasSlotThree) {
                            a.cardsRemaining = 5;
                            if (a.counterOne != null) {
                                a.infoPanel.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.VISIBLE);
                            } else {
                                a.infoPanel.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        // Runs after all visibilities are set, so the arrangement and points see
                        // the final hand state.
                        PlayingActivity.arrangeHandCards(a);
                        a.updatePointsDisplay();
                    } else {
                        // From the centre-pile deal the next animation is slot one, falling back
                        // to slot two. A null animation skips the start, but the sound still
                        // plays.
                        a.infoPanel.setVisibility(View.VISIBLE);
                        if (a.hasSlotOne) {
                            if (a.slotOneAnimation != null) a.animatedImage.startAnimation(a.slotOneAnimation);
                            // A failing sound is only logged, so the deal sequence carries on.
                            if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                        } else if (a.hasSlotTwo) {
                            if (a.slotTwoAnimation != null) a.animatedImage.startAnimation(a.slotTwoAnimation);
                            if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                        }
                    }
                }
                break;
            }
            case 5: {
                PlayingActivity a = activity;
                if (a.autoPlay) a.showSeats();
                else if (!a.isBetting) {
                    a.roundCounter++;
                    if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                    // dotCounter is this kind's own per-seat count and pairs with selectedIndex,
                    // as bustCount pairs with centerPileId.
                    a.dotCounter++;
                    PlayingActivity.showSeatCards(a, a.selectedIndex, a.dotCounter);
                    if (a.roundCounter >= a.maxDots) {
                        if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                        a.animatedImage.setVisibility(View.GONE);
                        if (a.hasSlotTwo) {
                            a.countMine = 5;
                            if (a.counterThree != null) {
                                a.bottomPlayerLayout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.VISIBLE);
                            } else {
                                a.bottomPlayerLayout.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        if (a.hasSlotThree) {
                            a.cardsRemaining = 5;
                            if (a.counterOne != null) {
                                a.infoPanel.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.VISIBLE);
                            } else {
                                a.infoPanel.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        PlayingActivity.arrangeHandCards(a);
                        a.updatePointsDisplay();
                    } else if (a.hasSlotTwo) {
                        if (a.slotTwoAnimation != null) a.animatedImage.startAnimation(a.slotTwoAnimation);
                        if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                    } else if (a.hasSlotThree) {
                        if (a.slotThreeAnimation != null) a.animatedImage.startAnimation(a.slotThreeAnimation);
                        if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                    }
                }
                break;
            }
            default: {
                PlayingActivity a = activity;
                if (a.autoPlay) a.showSeats();
                else if (!a.isBetting) {
                    a.roundCounter++;
                    if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                    // streakCount counts the cards dealt to mySeat.
                    a.streakCount++;
                    PlayingActivity.showSeatCards(a, a.mySeat, a.streakCount);
                    if (a.roundCounter >= a.maxDots) {
                        if (a.animatedImage.getAnimation() != null) a.animatedImage.clearAnimation();
                        a.animatedImage.setVisibility(View.GONE);
                        if (a.hasSlotTwo) {
                            a.countMine = 5;
                            if (a.counterThree != null) {
                                a.bottomPlayerLayout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.VISIBLE);
                            } else {
                                a.bottomPlayerLayout.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.countMine; i++) a.cardImagesA[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        if (a.hasSlotThree) {
                            a.cardsRemaining = 5;
                            if (a.counterOne != null) {
                                a.infoPanel.setVisibility(View.VISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.VISIBLE);
                            } else {
                                a.infoPanel.setVisibility(View.INVISIBLE);
                                for (int i = 0; i < a.cardsRemaining; i++) a.cardImagesB[i].setVisibility(View.INVISIBLE);
                            }
                        }
                        PlayingActivity.arrangeHandCards(a);
                        a.updatePointsDisplay();
                    } else {
                        // The default kind reveals bottomPlayerLayout and prefers slot three, then
                        // slot one; if no slot flag is set, nothing further starts.
                        a.bottomPlayerLayout.setVisibility(View.VISIBLE);
                        if (a.hasSlotThree) {
                            if (a.slotThreeAnimation != null) a.animatedImage.startAnimation(a.slotThreeAnimation);
                            if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                        } else if (a.hasSlotOne) {
                            if (a.slotOneAnimation != null) a.animatedImage.startAnimation(a.slotOneAnimation);
                            if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); }
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Repeats need no handling, so this does nothing.
     */
    @Override public final void onAnimationRepeat(Animation a) { int i = kind; }
    @Override
    public final void onAnimationStart(Animation anim) {
        switch (kind) {
            // Text-hiding kinds do nothing when their animation starts.
            case 0: case 1: case 2: case 3: break;
            case 4: { PlayingActivity a = activity; if (a.autoPlay) a.showSeats();
                else { a.setCardCount(--a.deckSize); if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); } } break; }
            case 5: { PlayingActivity a = activity; if (a.autoPlay) a.showSeats();
                else { a.setCardCount(--a.deckSize); try { if (!a.autoPlay) a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); } } break; }
            default: { PlayingActivity a = activity; if (a.autoPlay) a.showSeats();
                else { a.setCardCount(--a.deckSize); if (!a.autoPlay) try { a.soundPlayer.playSound(1); } catch (Exception e) { e.printStackTrace(); } } break; }
        }
    }
}
