/*
 * Handles two buttons on Activity_Inbox. actionType 0 follows up on pendingCount: a count of 1
 * opens Activity_Buddies flagged isFromMessage, and a count of 2 posts a table message to
 * Dashboard.dashboardHandler. Both of those then finish the inbox, and any other count only plays
 * the sound. Any other actionType closes the hub: it reports a GCTH event with draftText, resets
 * pendingState, drops hubAdapter and dismisses messageDialog if it is showing.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.safedk.android.utils.Logger;

import org.json.JSONObject;

public final class InboxClickListener implements View.OnClickListener {
    public final int actionType;
    public final Activity_Inbox inbox;

    public InboxClickListener(Activity_Inbox inbox, int actionType) {
        this.actionType = actionType;
        this.inbox = inbox;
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
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                Activity_Inbox activity = this.inbox;
                activity.eventTracker.playSound(6);

                if (activity.pendingCount == 1) {
                    Intent buddiesIntent = new Intent(activity, Activity_Buddies.class);
                    buddiesIntent.putExtra("isFromMessage", true);
                    safeStartActivity(activity, buddiesIntent);
                    activity.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    // Finishing after the start removes the inbox, so going back from Buddies does
                    // not return to it.
                    activity.finish();
                } else if (activity.pendingCount == 2) {
                    // dashboardHandler is static; if it is null no message is sent, but the inbox
                    // still finishes.
                    if (Dashboard.dashboardHandler != null) {
                        Message message = new Message();
                        message.what = 892;
                        // arg1 carries currentTable.noKnock, or 0 when currentTable is null.
                        message.arg1 = activity.appConfig.currentTable != null ? activity.appConfig.currentTable.noKnock : 0;
                        Dashboard.dashboardHandler.sendMessage(message);
                    }

                    activity.finish();
                }
                break;
            }
            default: {
                Activity_Inbox activity = this.inbox;
                activity.eventTracker.playSound(6);
                activity.isHubOpen = false;

                // pendingState is reset only when the JSON put and the send complete; on an
                // exception it keeps its old value.
                try {
                    JSONObject eventDetails = new JSONObject();
                    eventDetails.put("fu", activity.draftText);
                    EventReporter.sendEvent("GCTH", eventDetails);
                    activity.appConfig.pendingState = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.hubAdapter = null;
                // dismiss is called only when the dialog exists and is showing.
                if (activity.messageDialog != null && activity.messageDialog.isShowing()) {
                    activity.messageDialog.dismiss();
                }
                break;
            }
        }
    }
}
