/*
 * Reacts to status values reported to Activity_Notification through StatusListener2, with the
 * branch fixed by actionType at construction. Type 0 refreshes the badge on status 0. Type 1 on
 * status 1 shows an offer, opens the store, or shows a wait message and sends CSNEW. Types 2, 3
 * and any other value finish the screen on status 0 with the dialogue exit animation, and status
 * values that a branch does not test are ignored.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public final class NotificationResultListener implements StatusListener2 {
    public final int actionType;
    public final Activity_Notification notification;

    public NotificationResultListener(Activity_Notification notification, int actionType) {
        this.actionType = actionType;
        this.notification = notification;
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onStatusChanged(int status) {
        switch (actionType) {
            case 0:
                if (status == 0) {
                    notification.refreshBadge();
                }
                break;
            case 1:
                if (status == 1) {
                    // The offer wins when offerData is non-empty and offerReady is true. With
                    // empty offerData and non-empty storeData the store opens, and with both empty
                    // the wait path runs.
                    if (notification.appState.storeConfig.offerData.length() > 0 && notification.appState.offerReady) {
                        notification.appState.showOffer(notification);

                    } else if (notification.appState.storeConfig.storeData.length() > 0) {
                        Intent intent = new Intent(notification, Store.class);
                        CommonUtils.putJsonExtra(notification.appState.storeConfig.storeData, intent, "DATA", "isTableScreen", false);
                        safeStartActivity(notification, intent);
                        notification.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

                    } else {
                        // messagehelper may be null; the CSNEW event is sent either way.
                        if (notification.messagehelper != null) {
                            notification.messagehelper.show(notification.getResources().getString(R.string.PleaseWait));
                        }
                        CommonUtils.sendEmptyEvent("CSNEW");
                    }
                }
                break;
            case 2:
                if (status == 0) {
                    notification.finish();
                    // This runs after finish, so the closing screen plays the scale exit animation
                    // and no enter animation is shown.
                    notification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
                break;
            case 3:
                // Types 2, 3 and the default share the same close behaviour.
                if (status == 0) {
                    notification.finish();
                    notification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
                break;
            default:
                if (status == 0) {
                    notification.finish();
                    notification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
                break;
        }
    }
}
