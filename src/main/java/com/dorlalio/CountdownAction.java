/*
 * Counts down once per second and, depending on kind, updates one of several screens on each tick
 * and when time runs out. target must be the screen type that kind selects: 0 an Activity_Inbox, 1
 * a holder whose OooO field is an Activity_New_Profile, 2 Maintenance, 3 PlayingActivity, and any
 * other value Tournment_UseresDetails; a mismatch throws ClassCastException at the first cast.
 * Nothing runs until CountDownTimer's start is called.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import utils.PreferenceManager;

public final class CountdownAction extends CountDownTimer {
    // Selects which screen this timer drives.
    public final int kind;
    public final Object target;

    public CountdownAction(BaseActivity activity, long millis, int key) {
        // Ticks every 1000 ms over the caller's total duration.
        super(millis, 1000L);
        this.kind = key;
        this.target = activity;
    }

    public CountdownAction(Object owner, int key) {
        // Fixed two second run with one-second ticks, accepting any target object.
        super(2000L, 1000L);
        this.kind = key;
        this.target = owner;
    }

    private final void cancelTimer(long millis) { }

    private final void startTimer(long millis) { }


    /**
     * Logs the call, then starts the intent; a null intent is logged but not started.
     */
    public static void startActivityLogged(Context m, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        m.startActivity(intent);
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                Activity_Inbox inbox = (Activity_Inbox) this.target;
                if (inbox.progressController != null) {
                    inbox.progressController.dismiss();
                }
                inbox.showPleaseWait();
                break;
            case 1:
                com.facebook.appevents.OooOOo holder = (com.facebook.appevents.OooOOo) this.target;
                // Skips all UI work if the profile screen is finishing or destroyed, so its views
                // are not touched after teardown.
                if (!((Activity_New_Profile) holder.OooO).isFinishing() && !((Activity_New_Profile) holder.OooO).isDestroyed()) {
                    ((Activity_New_Profile) holder.OooO).hideProgress(28);
                    // The tag must be non-null and hold an integer; 0 flips to 1 with the unblock
                    // image and anything else flips to 0 with the block image, so each finish
                    // toggles the state.
                    if (Integer.parseInt(((Activity_New_Profile) holder.OooO).blockButton.getTag().toString()) == 0) {
                        ((Activity_New_Profile) holder.OooO).blockButton.setTag(1);
                        ((Activity_New_Profile) holder.OooO).blockButton.setBackgroundResource(R.drawable.btnunblockuser);
                    } else {
                        ((Activity_New_Profile) holder.OooO).blockButton.setTag(0);
                        ((Activity_New_Profile) holder.OooO).blockButton.setBackgroundResource(R.drawable.btnblockbuddies);
                    }

                    // Posts message 5026 to the buddies screen only when its static handler
                    // exists.
                    if (Activity_Buddies.uiHandler != null) {
                        Message message = new Message();
                        message.what = 5026;
                        Activity_Buddies.uiHandler.sendMessage(message);
                    }
                }
                break;
            case 2:
                Maintenance maintenance = (Maintenance) this.target;
                maintenance.timerText.setText("00:00");
                maintenance.gameState.maintenanceActive = false;
                // Clears maintenance and initialization state first, then launches Login, finishes
                // this screen and ends the whole process.
                PreferenceManager.initialized = false;
                Intent intent = new Intent(maintenance, Login.class);
                intent.addFlags(335577088);
                startActivityLogged(maintenance, intent);
                maintenance.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                maintenance.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                break;
            case 3:
                PlayingActivity activity = (PlayingActivity) this.target;
                activity.settings.collectRemaining = 0L;
                activity.collectButtonLabel.setText("Collect");
                ((PlayingActivity) activity).collectLabels[((PlayingActivity) activity).settings.collectIndex].setText("Collected");
                activity.collectReady = true;
                if (activity.notificationDialog != null && activity.notificationDialog.isShowing()) {
                    activity.notificationDialog.dismiss();
                }
                break;
            default:
                // Any kind other than 0 to 3 lands here, clearing and hiding the round message.
                Tournment_UseresDetails details = (Tournment_UseresDetails) this.target;
                details.messageText.setText("");
                details.messageText.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 act only when the timer finishes.
                break;
            case 2:
                // Integer division truncates: 65_400 ms left gives 65 seconds, stored in
                // elapsedOffset and formatted by GameSocketClient.formatTime.
                long seconds = millisUntilFinished / 1000L;
                Maintenance maintenance = (Maintenance) this.target;
                maintenance.elapsedOffset = seconds;
                TextView view = maintenance.timerText;
                int displaySeconds = (int) maintenance.elapsedOffset;
                view.setText("Tonk Game will be up in " + GameSocketClient.formatTime(displaySeconds));
                break;
            case 3:
                PlayingActivity activity = (PlayingActivity) this.target;
                // The remaining milliseconds are kept in settings and reset to 0 in onFinish.
                activity.settings.collectRemaining = millisUntilFinished;
                activity.collectButtonLabel.setText(PlayingActivity.formatTime(millisUntilFinished));
                activity.collectLabels[activity.settings.collectIndex].setText(PlayingActivity.formatTime(millisUntilFinished));
                break;
            default:
                long second = millisUntilFinished / 1000L;
                // Example: 125_900 ms gives 125 seconds, so 2 minutes and 5 seconds, shown
                // zero-padded as 02:05 after the newround_tu string.
                int min = (int) second / 60;
                String secString, minString;
                second = (int) second % 60;
                minString = String.valueOf(String.format("%02d", new Object[]{min}));
                secString = String.valueOf(String.format("%02d", new Object[]{(int) second}));
                Tournment_UseresDetails details = (Tournment_UseresDetails) this.target;
                details.messageText.setVisibility(View.VISIBLE);
                details.messageText.setText(String.valueOf(details.getResources().getString(R.string.newround_tu) + " " + minString + ":" + secString));
                break;
        }
    }
}
