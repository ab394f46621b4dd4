/*
 * Runs one small action chosen by kind on the target it was built with, casting target to the type
 * that branch expects, so a mismatched target throws ClassCastException. Kinds 0, 11 and 12 update
 * activity screens, and 1, 2, 10 and 13 show toasts. Kinds 3 to 6 move the video poker hand
 * between its deal and draw states, and 7 to 9 change a WebSocketTransport's flags and emit
 * events. Any other kind reports a failed billing setup.
 */
package com.dorlalio;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.logging.Logger;

import org.json.JSONObject;

public final class UiActionTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            // Makes the winner reward text visible and attaches a 2000 ms slide down by the _85sdp
            // dimension; AnimationEndHandler kind 7 receives that animation's events.
            case 0: {
                Tournment_UseresDetails activity = (Tournment_UseresDetails)target;
                activity.winnerRewardChipsText.setVisibility(View.VISIBLE);
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, activity.getResources().getDimension(R.dimen._85sdp));
                animation.setDuration(2000L);
                activity.winnerRewardChipsText.setAnimation(animation);
                animation.setAnimationListener(new AnimationEndHandler(activity, 7));
                return;
            }
            case 1: {
                // The toast context is reached through two nested targets and must be an
                // Unlock_mode activity.
                Toast.makeText((Unlock_mode)((com.facebook.appevents.OooOOo)((TaggedCallbackHandler)target).target).OooO, "There is error with your facebook account", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                // Here the toast context is the value field of the CountAnimationListener2 target,
                // which must be an Unlock_mode.
                Toast.makeText((Unlock_mode)((CountAnimationListener2)target).value, R.string.PublishedSuccessfully, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // Returns the hand to the deal state: deal button shown, hint hidden, bets shown,
                // cards reset and clickable. The listener's amount then becomes the chip balance
                // and is shown formatted.
                WinAnimationListener winAnimationListener = (WinAnimationListener)target;
                winAnimationListener.poker.drawButton.setBackgroundResource(R.drawable.video_btn_deal);
                VideoPoker poker = winAnimationListener.poker;
                poker.clickCardsText.setVisibility(View.INVISIBLE);
                poker.setBetVisibility(View.VISIBLE);
                poker.resetCards(1);
                poker.enableCardClicks();
                AppState appState = poker.appState;
                long l = winAnimationListener.amount;
                appState.chips = l;
                poker.coinsCountText.setText(appState.formatChips(l) + "");
                return;
            }
            case 4: {
                // Opens the draw phase after a deal: the draw button is opaque again and its
                // clicks go to the poker screen, the hint shows, isFirstDraw is cleared and every
                // card face gets clickListener.
                CardDealRunnable cardDealRunnable = (CardDealRunnable)target;
                ((VideoPoker)cardDealRunnable.poker).drawButton.setAlpha(1.0f);
                VideoPoker poker = (VideoPoker)cardDealRunnable.poker;
                poker.drawButton.setOnClickListener(poker);
                poker.drawButton.setBackgroundResource(R.drawable.video_btn_draw);
                poker.clickCardsText.setVisibility(View.VISIBLE);
                poker.isFirstDraw = false;
                for (ImageView imageView : poker.cardFaceViews) {
                    imageView.setOnClickListener(poker.clickListener);
                }
                return;
            }
            case 5: {
                // Same reset to the deal state as kind 3, but the chip balance and its text are
                // left unchanged.
                AnimationTask animationTask = (AnimationTask)target;
                ((VideoPoker)animationTask.target).drawButton.setBackgroundResource(R.drawable.video_btn_deal);
                VideoPoker poker = (VideoPoker)animationTask.target;
                poker.clickCardsText.setVisibility(View.INVISIBLE);
                poker.setBetVisibility(View.VISIBLE);
                poker.resetCards(1);
                poker.enableCardClicks();
                return;
            }
            case 6: {
                // Same reset as kind 3, except the balance is not replaced; its current value is
                // only redrawn.
                VideoPoker poker = (VideoPoker)target;
                poker.drawButton.setBackgroundResource(R.drawable.video_btn_deal);
                poker.clickCardsText.setVisibility(View.INVISIBLE);
                poker.setBetVisibility(View.VISIBLE);
                poker.resetCards(1);
                poker.enableCardClicks();
                TextView textView = poker.coinsCountText;
                AppState appState = poker.appState;
                textView.setText(appState.formatChips(appState.chips) + "");
                return;
            }
            case 7: {
                WebSocketTransport socket = (WebSocketTransport)((PeerSocketListener)target).target;
                Logger logger = WebSocketTransport.logger;
                // readyState is set before emit, so handlers of the close event already see state
                // 3.
                socket.readyState = 3;
                socket.emit("close");
                return;
            }
            case 8: {
                WebSocketTransport socket = (WebSocketTransport)((UiActionTask)target).target;
                // writable is set before emit, so drain handlers see the transport writable again
                // at once.
                socket.writable = true;
                socket.emit("drain");
                return;
            }
            case 9: {
                // Wraps this task because kind 8 reads the socket from its target's target. So
                // target here must be a WebSocketTransport.
                ThreadExecutor.enqueue(new UiActionTask(this, 8));
                return;
            }
            case 10: {
                // The toast context is the host of an AnimationGroup held as the MultiCallback
                // target's value.
                Toast.makeText(((AnimationGroup) ((MultiCallback) target).value).host, "There is error with your facebook account", Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                Weekly_winner_ownuser activity1 = (Weekly_winner_ownuser)target;
                // Replaces the user JSON with an empty object before the activity finishes and
                // plays the scale exit animation.
                activity1.appState.userInfo.userJson = new JSONObject();
                activity1.finish();
                activity1.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            case 12: {
                AnimationEndListener animationEndListener = (AnimationEndListener)target;
                Weekly_winner_ownuser activity2 = (Weekly_winner_ownuser)animationEndListener.target;
                long l = activity2.appState.chips;
                // Only balances under 1,000,000 are counted up; larger ones are written straight
                // to the counter and restoreState runs.
                if (l < 1000000) {
                    try {
                        long startValue = animationEndListener.startValue;
                        activity2.getClass();
                        // animateCount takes ints, so if either value falls outside int range the
                        // final balance is written at once with numberFormat cleared, and
                        // restoreState runs.
                        if (startValue < Integer.MIN_VALUE || startValue > Integer.MAX_VALUE || l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                            utils.CountAnimationTextView countAnimationTextView1 = activity2.chipsCounter;
                            countAnimationTextView1.numberFormat = null;
                            AppState appState = activity2.appState;
                            countAnimationTextView1.setText(String.valueOf(appState.formatChips(appState.chips)));
                            activity2.restoreState();
                        } else {
                            utils.CountAnimationTextView countAnimationTextView = activity2.chipsCounter;
                            countAnimationTextView.numberFormat = new java.text.DecimalFormat("###,###,###");
                            android.animation.ValueAnimator valueAnimator = countAnimationTextView.animator;
                            valueAnimator.setDuration(1000L);
                            // The count runs from chips minus startValue up to chips over one
                            // second; with chips 5000 and startValue 1500 it goes from 3500 to
                            // 5000.
                            countAnimationTextView.animateCount((int) (l - startValue), (int) l);
                            activity2.chipsCounter.valueFormatter = new CountAnimationListener2(activity2, 26);
                        }
                    } catch (Exception e) {
                        // Any exception during setup is printed and dropped, leaving the counter
                        // as it was.
                        e.printStackTrace();
                    }
                    return;
                }
                activity2.chipsCounter.setText(String.valueOf(activity2.appState.formatChips(activity2.appState.chips)));
                ((Weekly_winner_ownuser)animationEndListener.target).restoreState();
                return;
            }
            case 13: {
                new_invite_playing activity = (new_invite_playing)target;
                Toast.makeText(activity, activity.getResources().getString(R.string.PleaseSelectAnyFriend), Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Every kind above 13 reports a billing failure to the connection listener
                // (Analytics kind 0): the client counts as disconnected, the failed result is
                // logged with 24 and 6, and then it is handed to the listener.
                Analytics task = (Analytics)target;
                BillingClient sink = ((BillingClientImpl)task.secondary).delegate;
                ((BillingClientImpl)task.secondary).connected = false;
                BillingResult result = BillingResults.FAILED_RESULT;
                sink.reportFailure(24, 6, result);
                task.onBillingSetupFinished(result);
        }
    }

    public UiActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
