/*
 * Acts on a status result on behalf of an activity, with type choosing the screen and what payload
 * holds. Types 0 and 1 work on Activity_Buddies with a buddy id string. Type 0 on status 1 sends a
 * UBU event and posts message 2511 to the buddies handler, and on any other status tracks event 7.
 * Type 1 on status 0 stores the id, shows a wait dialog and sends an RB event. Any other type
 * treats payload as an invite JSON for Activity_Notification and answers it with HALLR replies or
 * hands it to PlayingActivity.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventHandler implements StatusListener2 {
    public final BaseActivity context;
    public final Object payload;
    public final int type;

    public SocketEventHandler(BaseActivity context, Object item, int type) {
        this.type = type;
        this.context = context;
        this.payload = item;
    }

    /**
     * Logs the call and starts the intent unless it is null; used to open PlayingActivity for a
     * forwarded invite.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onStatusChanged(int state) {
        BaseActivity activity = this.context;
        Object item = this.payload;
        switch (type) {
            case 0: {
                if (state == 1) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("BuId", (String) item);
                        EventReporter.sendEvent("UBU", jSONObject);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = 2511;
                    Activity_Buddies.uiHandler.sendMessage(message);
                    return;
                }
                Handler handler = Activity_Buddies.uiHandler;
                ((Activity_Buddies) activity).trackEvent(7);
                return;
            }
            case 1: {
                // For type 1, any state other than 0 is ignored.
                if (state != 0) return;
                {
                    try {
                        Activity_Buddies buddies = (Activity_Buddies) activity;
                        String buddyId = (String) item;
                        Handler handler = Activity_Buddies.uiHandler;
                        buddies.getClass();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("BuId", buddyId);
                        // The id is stored, the wait dialog shown and the RB event sent in one
                        // try, so a JSON failure stops the event after the first two steps have
                        // run.
                        buddies.selectedBuddyId = buddyId;
                        buddies.showProgress(buddies.getResources().getString(R.string.PleaseWait));
                        EventReporter.sendEvent("RB", jSONObject);
                    }
                    catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                    return;
                }
            }
            default: {
                Activity_Notification notification = (Activity_Notification) activity;
                // Any state other than 1 closes the notification screen without replying to the
                // invite.
                if (state != 1) {
                    notification.finish();
                    notification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return;
                }
                try {
                    AppState appState = notification.appState;
                    // Lowered once here for the invite, never below zero.
                    int n = appState.pendingInviteCount;
                    if (n > 0) {
                        appState.pendingInviteCount = n - 1;
                    }
                    TableInfo currentTable = appState.currentTable;
                    JSONObject jSONObject = (JSONObject) item;
                    // Already sitting at the invited table: decline the invite
                    if (currentTable != null && jSONObject.getString("tbid").equals(notification.appState.currentTable.roomId)) {
                        // The alert is shown, the invite is answered with accepted 0, and the
                        // badge is refreshed.
                        notification.appState.showAlertDialog(notification, "", notification.getResources().getString(R.string.Alert_text), notification.getResources().getString(R.string.You_are_already_in_same_Table), 1, notification.getResources().getString(R.string.OK), "", "", new NotificationResultListener(notification, 3));
                        JSONObject response = new JSONObject();
                        response.put("_id", jSONObject.get("_id"));
                        response.put("accepted", 0);
                        EventReporter.sendEvent("HALLR", response);
                        notification.refreshBadge();
                        return;
                    }
                    // When in a game with a live PlayingActivity handler, message 1164 is posted
                    // before accepting.
                    if (PlayingActivity.handler != null && notification.appState.isInGame) {
                        Message message = new Message();
                        message.what = 1164;
                        Handler handler = PlayingActivity.handler;
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    }
                    // The acceptance reply carries accepted 1 and the invite's _id.
                    JSONObject response = new JSONObject();
                    response.put("accepted", 1);
                    response.put("_id", jSONObject.get("_id"));
                    // With forwardToPlaying set, the reply is wrapped as data plus Event HALLR and
                    // handed to PlayingActivity instead of being sent here: posted as message 1167
                    // while in a game, or otherwise passed in the DATA extra of a new
                    // PlayingActivity.
                    if (notification.appState.forwardToPlaying) {
                        JSONObject event = new JSONObject();
                        event.put("data", response);
                        event.put("Event", "HALLR");
                        if (notification.appState.isInGame) {
                            Message message = new Message();
                            message.what = 1167;
                            message.obj = event.toString();
                            Handler handler = PlayingActivity.handler;
                            if (handler != null) {
                                handler.sendMessage(message);
                            }
                            notification.finish();
                            return;
                        }
                        Intent intent = new Intent(notification, PlayingActivity.class);
                        intent.putExtra("DATA", event.toString());
                        startActivityFromContext(notification, intent);
                        notification.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        notification.finish();
                        return;
                    }
                    // Otherwise the reply is sent directly, with a wait indicator shown first.
                    notification.showLoading(notification.getResources().getString(R.string.PleaseWait));
                    EventReporter.sendEvent("HALLR", response);
                }
                catch (JSONException jSONException) {
                    // A missing tbid or _id key makes getString or get throw here, ending the
                    // handler with no reply, while the invite count stays lowered.
                    jSONException.printStackTrace();
                }
                return;
            }
        }
    }
}
