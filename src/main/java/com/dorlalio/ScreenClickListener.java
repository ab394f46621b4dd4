/*
 * One click listener shared by many screens: the action code decides what type target is cast to
 * and what the click does. Most codes play sound or track event 6 and then close a help, rules or
 * notification screen with an exit animation, or dismiss a dialog. Code 13 toggles held cards in
 * VideoPoker, code 9 checks the socket before dismissing a progress dialog, and code 0 switches
 * Activity_GiftShop's gift category. target must have the type its code expects, or the cast
 * throws ClassCastException. The two static helpers log each call and start activities only for
 * non-null intents.
 */
package com.dorlalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import utils.PreferenceManager;

public final class ScreenClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ScreenClickListener(Object object, int n2) {
        this.action = n2;
        this.target = object;
    }

    /**
     * Logs the call, then starts the intent from the activity unless it is null; code 9 uses it
     * for the Login restart.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same guard for a Context; code 4 uses it to open PrivateTable.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Every code without its own case is handled as VideoPokerHelp: play sound 6, animate
            // the close button, finish, then override the exit transition.
            default: {
                ((VideoPokerHelp) this.target).audioHelper.playSound(6);
                ((VideoPokerHelp) this.target).closeButton.startAnimation(((VideoPokerHelp) this.target).buttonClickAnim);
                ((VideoPokerHelp) this.target).finish();
                ((VideoPokerHelp) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            case 13: {
                // The 200 ms window is measured from the last accepted tap, and ignored taps do
                // not move it.
                if (SystemClock.elapsedRealtime() - ((VideoPoker) this.target).lastClickTime >= 200L) {
                    ((VideoPoker) this.target).lastClickTime = SystemClock.elapsedRealtime();
                    // Holds can change only between the deal and the draw.
                    if (!((VideoPoker) this.target).isFirstDraw) {
                        // The tag must be an Integer index that fits holdViews. A null tag throws
                        // when unboxed.
                        Integer tag = (Integer) view.getTag();
                        int index = tag;
                        // Tapping a held card releases it, tapping any other card holds it
                        if (((VideoPoker) this.target).heldCards.contains(tag)) {
                            // The loop finds the position of the matching entry so that remove(i)
                            // drops that entry.
                            for (int i = 0; i < ((VideoPoker) this.target).heldCards.size(); ++i) {
                                if ((Integer) ((VideoPoker) this.target).heldCards.get(i) != index) continue;
                                ((VideoPoker) this.target).sound.playSound(13);
                                ((VideoPoker) this.target).heldCards.remove(i);
                                ((VideoPoker) this.target).holdViews[index].setVisibility(View.INVISIBLE);
                                return;
                            }
                            return;
                        }
                        ((VideoPoker) this.target).sound.playSound(13);
                        ((VideoPoker) this.target).holdViews[index].setVisibility(View.VISIBLE);
                        ((VideoPoker) this.target).heldCards.add(tag);
                    }
                }
                return;
            }
            // The same close sequence as the default, applied to Tournement_rules.
            case 12: {
                ((Tournement_rules) this.target).manager.playSound(6);
                ((Tournement_rules) this.target).closeButton.startAnimation(((Tournement_rules) this.target).clickAnimation);
                ((Tournement_rules) this.target).finish();
                ((Tournement_rules) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            // The same close sequence, applied to Slotmachinehelp.
            case 11: {
                ((Slotmachinehelp) this.target).manager.playSound(6);
                ((Slotmachinehelp) this.target).closeButton.startAnimation(((Slotmachinehelp) this.target).clickAnimation);
                ((Slotmachinehelp) this.target).finish();
                ((Slotmachinehelp) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            // Only dismisses SlotMachine's dialog, which must be non-null; the activity stays
            // open.
            case 10: {
                ((SlotMachine) this.target).soundPlayer.playSound(6);
                ((SlotMachine) this.target).dialog.dismiss();
                return;
            }
            case 9: {
                // Here target is an ActionRunnable6 whose third field holds a UnityDetectorContext
                // and whose first field holds the Activity; event 6 is tracked on the context's
                // secondaryValue.
                ActionRunnable6 actionRunnable6 = (ActionRunnable6) this.target;
                ((SoundPlayer) ((UnityDetectorContext) actionRunnable6.third).secondaryValue).track(6);
                UnityDetectorContext detectorContext = (UnityDetectorContext) actionRunnable6.third;
                // With the AppState socket disconnected, the app restarts from Login in a cleared
                // task, finishes this activity and kills its own process.
                if (!((AppState) detectorContext.primaryValue).socketClient.isConnected()) {
                    ((AppState) detectorContext.primaryValue).getClass();
                    Activity activity = (Activity) actionRunnable6.first;
                    Intent intent = new Intent(activity.getApplicationContext(), Login.class);
                    // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                    intent.addFlags(335577088);
                    startActivityFromActivity(activity, intent);
                    activity.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    return;
                }
                ((AppState) detectorContext.primaryValue).getClass();
                // While connected, only the static progressDialog is dismissed, so it must be
                // non-null here.
                UnityDetectorContext.progressDialog.dismiss();
                return;
            }
            // Select_Language finishes with the activity_gone exit animation rather than the
            // dialog scale-out.
            case 8: {
                ((Select_Language) this.target).helper.track(6);
                ((Select_Language) this.target).finish();
                ((Select_Language) this.target).overridePendingTransition(R.anim.none, R.anim.activity_gone);
                return;
            }
            // The sound plays in every case; unlockDialog is dismissed only if it exists and is
            // showing.
            case 7: {
                ((MiniGame) this.target).appManager.playSound(6);
                if (((MiniGame) this.target).unlockDialog == null) return;
                if (!((MiniGame) this.target).unlockDialog.isShowing()) return;
                ((MiniGame) this.target).unlockDialog.dismiss();
                return;
            }
            case 6: {
                // Calls OooO0O0 with 1 when OooOO0O is 2 and with 2 when it is 1; any other value
                // does nothing.
                int n = ((com.google.android.material.datepicker.OooO0oO) this.target).OooOO0O;
                if (n == 2) {
                    ((com.google.android.material.datepicker.OooO0oO) this.target).OooO0O0(1);
                    return;
                }
                if (n != 1) return;
                ((com.google.android.material.datepicker.OooO0oO) this.target).OooO0O0(2);
                return;
            }
            // Dismisses KnockOutMode's helpDialog, which must be non-null.
            case 5: {
                ((KnockOutMode) this.target).soundManager.track(6);
                ((KnockOutMode) this.target).helpDialog.dismiss();
                return;
            }
            // Closes purchaseDialog if it is showing, turns ads off, opens PrivateTable and
            // finishes; one animation override runs before finish() and another after it.
            case 4: {
                ((Activity_UnlockVIP) this.target).tracker.track(6);
                if (((Activity_UnlockVIP) this.target).purchaseDialog == null) {
                } else if (((Activity_UnlockVIP) this.target).purchaseDialog.isShowing()) {
                    ((Activity_UnlockVIP) this.target).purchaseDialog.dismiss();
                }
                // Ads are switched off whether or not a dialog was open.
                PreferenceManager.setAdsShow(false);
                ((Activity_UnlockVIP) this.target).appData.getClass();
                startActivityFromContext((Context) this.target, new Intent((Context) this.target, PrivateTable.class));
                ((Activity_UnlockVIP) this.target).overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                ((Activity_UnlockVIP) this.target).finish();
                ((Activity_UnlockVIP) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            // Only records a spin event for the offer's inAppId; any exception, a failed cast
            // included, is printed and does not leave onClick.
            case 3: {
                try {
                    AppState.trackSpinEvent(((Activity_SpecialOffer_new) this.target).inAppId, 1, "", "", "");
                    return;
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            // The same close sequence for Activity_Notification, with bindService playing the
            // sound.
            case 2: {
                ((Activity_Notification) this.target).bindService.playSound(6);
                ((Activity_Notification) this.target).closeBtn.startAnimation(((Activity_Notification) this.target).bClick);
                ((Activity_Notification) this.target).finish();
                ((Activity_Notification) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            // The same close sequence for Activity_Help, tracking event 6 through activityHelper.
            case 1: {
                ((Activity_Help) this.target).activityHelper.track(6);
                ((Activity_Help) this.target).closeButton.startAnimation(((Activity_Help) this.target).buttonAnimation);
                ((Activity_Help) this.target).finish();
                ((Activity_Help) this.target).overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                return;
            }
            // Code 0 falls out of the switch into the gift shop handling below; every other code
            // has already returned inside its case.
            case 0: 
        }
        // 500 ms debounce, measured from the last accepted tap.
        if (SystemClock.elapsedRealtime() - ((Activity_GiftShop) this.target).lastClickTime >= 500L) {
            ((Activity_GiftShop) this.target).lastClickTime = SystemClock.elapsedRealtime();
            ((Activity_GiftShop) this.target).activityHelper.track(6);
            // If the tapped view is not one of the tabs, selected stays 0 and the first category
            // is shown.
            int selected = 0;
            // Highlight the tapped category tab and reset the others
            for (int i = 0; i < ((Activity_GiftShop) this.target).categoryViews.length; ++i) {
                TextView tab = ((Activity_GiftShop) this.target).categoryViews[i];
                if (view == tab) {
                    tab.setBackgroundResource(R.drawable.glow);
                    ((Activity_GiftShop) this.target).categoryViews[i].setTextColor(Color.parseColor((String)"#FFFFFF"));
                    // The grid below loads giftsByCategory for categoryNames.get(selected), so tab
                    // order must match categoryNames order.
                    selected = i;
                    continue;
                }
                tab.setBackgroundResource(0);
                ((Activity_GiftShop) this.target).categoryViews[i].setTextColor(Color.parseColor((String)"#ffff00"));
            }
            ((Activity_GiftShop) this.target).giftGrid.setAdapter(new BuddyGridAdapter((Activity_GiftShop) this.target, (ArrayList) ((Activity_GiftShop) this.target).giftsByCategory.get(((Activity_GiftShop) this.target).categoryNames.get(selected)), 1));
        }
    }
}
