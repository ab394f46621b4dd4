/*
 * Shows the player's pending requests, grouped by type, and answers them. onCreate and onResume
 * register this screen and its uihandler with the shared GameSocketClient, and onCreate shows a
 * loading dialog and sends the empty "NRD" event. populateNotifications turns a requests payload
 * into the grouped notifications array that backs the list. handleNotificationClick,
 * declineRequest and acceptRequest look rows up by position in that array, answer through "HALLR"
 * events, and keep AppState.notificationCount in step. The chip paths open Facebook game-request
 * dialogs whose results reach their callbacks through callbackManager, which onActivityResult
 * feeds.
 */
package com.dorlalio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.facebook.share.model.GameRequestContent;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Activity_Notification extends BaseActivity {

    public ConstraintLayout outerlayout;
    public ListView listview;


    // Handler
    public Handler uihandler;

    /**
     * Grouped requests that back the list adapter. Row positions index into this array, so it
     * stays null until populateNotifications has run with at least one request.
     */
    public JSONArray notifications;

    public SoundPlayer bindService;
    /**
     * Created in onCreate and released and nulled in onDestroy. Every loading-dialog call checks
     * it for null, so those calls do nothing once the screen is destroyed.
     */
    public ActivityHelper messagehelper;
    /**
     * Read from the "isFromTable" intent extra, false when the extra is absent.
     */
    public boolean fromTable = false;


    public final AppState appState = AppState.getInstance();

    /**
     * Read from the "isVideoCall" extra. When true, tapping a joinTable request shows a refusal
     * dialog instead of joining.
     */
    public boolean videocall = false;
    public static final int DEFAULT_INDEX = 0;


    public Animation bClick;
    public ImageView closeBtn;

    public TextView errorText;
    public TextView titleTXT;
    /**
     * Set to true whenever a reqChips request is tapped, whatever the chip balance.
     */
    public boolean chipsSend = false;
    public FacebookShareDialog shareDialog;
    /**
     * Created in onCreate before any dialog can register on it. Both share dialogs register their
     * callbacks here.
     */
    public com.facebook.internal.CallbackManagerImpl callbackManager;


    /**
     * Raw requests array from the last payload that parsed. It holds the same JSONObject instances
     * that are copied into notifications, so the istitleVisible flags written during grouping show
     * through both arrays.
     */
    public JSONArray tempNotifications;

    /**
     * Ignores a null intent instead of starting anything. Otherwise it logs the call and then
     * starts the activity from the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result here is what lets the callbacks registered by shareChipsToFriend
        // and inviteFriendForChips receive the outcome of the Facebook dialog.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Closes the screen with an exit animation and sets no result.
        finish();
        overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before any share dialog is built, because both dialogs register their
        // callbacks on it.
        callbackManager = new com.facebook.internal.CallbackManagerImpl();
        PreferenceManager.getLanguage();

        // Get countdown timer instance
        CountdownTimer clockTimer = CountdownHelper.countdownTimer;

        setContentView(R.layout.activity_inbox);
        bindService = SoundPlayer.getInstance(this);

        // Created before the loading call below. showLoading does nothing while this is null, so
        // moving it later would suppress the spinner.
        messagehelper = new ActivityHelper(this);

        fromTable = getIntent().getBooleanExtra("isFromTable", false);
        videocall = getIntent().getBooleanExtra("isVideoCall", false);
        bClick = AnimationUtils.loadAnimation(Activity_Notification.this, R.anim.button_click);
        // UI Initialization
        outerlayout = findViewById(R.id.inbox_bk);

        errorText = findViewById(R.id.message_nulldata);
        errorText.setText("No New Notifications");
        titleTXT = findViewById(R.id.notication_title);
        titleTXT.setText(R.string.Notifications);
        titleTXT.setTypeface(appState.appTypeface);
        errorText.setTypeface(appState.appTypeface);

        listview = findViewById(R.id.listView1);
        closeBtn = findViewById(R.id.close_btn_inbox);
        // The close button runs ScreenClickListener with mode 2.
        closeBtn.setOnClickListener(new ScreenClickListener(this, 2));

        // Initialize handler
        uihandler = new Handler(new MessageCallback(this, 5));
        // Register this screen and its handler with the connection
        GameSocketClient db = appState.billingConnection;
        // Makes this screen the connection's current context and activity. The handler assigned
        // just after must already exist, which is why it is built first.
        db.appContext = this;
        db.currentActivity = this;
        GameSocketClient.uiHandler = uihandler;
        // Request pending notifications
        showLoading(getResources().getString(R.string.PleaseWait));
        refreshBadge();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Kept in its own try so that a failure dismissing the dialog cannot skip releasing the
        // helper in the block below.
        try {
            if (appState.alertDialog != null && appState.alertDialog.isShowing()) {
                appState.alertDialog.dismiss();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        try {

            if (messagehelper != null) {
                messagehelper.release();
                messagehelper = null;
            }

            // Resource id 0 removes the background drawables from the root layout and the close
            // button.
            outerlayout.setBackgroundResource(0);
            closeBtn.setBackgroundResource(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Register this screen and its handler with the connection
        GameSocketClient db = appState.billingConnection;
        db.appContext = this;
        db.currentActivity = this;
        GameSocketClient.uiHandler = uihandler;

        // Kickout user if maintenance is on
        if (!PreferenceManager.ready && !appState.maintenanceBypassed) {
            Intent i = new Intent(this, Maintenance.class);
            i.putExtra("value", 1);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(this, i);
            overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);

        }

        // Refresh language
        PreferenceManager.getLanguage();

        // Get countdown timer instance
        CountdownTimer clockTimer = CountdownHelper.countdownTimer;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Sends the empty "NRD" event. It runs at startup and after each request that is answered
     * directly from this screen.
     */
    public final void refreshBadge() {
        CommonUtils.sendEmptyEvent("NRD");
    }

    /**
     * Builds {"_id": id, "accepted": 0} for the row at position. If that lookup throws, the error
     * is printed and "HALLR" is still sent with whatever fields were already put. The count is
     * decremented with no check against zero.
     */
    public final void declineRequest(int position) {
        JSONObject data = new JSONObject();
        try {
            data.put("_id", notifications.getJSONObject(position).get("_id"));
            data.put("accepted", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.sendEvent("HALLR", data);
        appState.notificationCount--;
        refreshBadge();
    }

    public final void showLoading(String text) {
        // Passes an empty title to the progress dialog and does nothing once the helper has been
        // released.
        if (messagehelper != null)
            CommonUtils.showProgress("", text, messagehelper);
    }

    /**
     * Dismisses the loading dialog and shows any error contained in the
     * JSON response from the server.
     */

    public final void handleResponse(String json) {

        try {

            if (messagehelper != null)
                messagehelper.dismissLoading();

            JSONObject response = new JSONObject(json);

            // A true flag needs nothing beyond closing the spinner. A false flag with errorCode
            // "1020" opens the two-button out-of-chips dialog, and any other failure shows the
            // server's "msg". A missing key or malformed JSON ends up in the outer catch.
            if (response.getBoolean("flag")) {
                // Nothing
            } else {
                // Handle error codes
                if (response.has("errorCode") && response.getString("errorCode").equals("1020")) {
                    try {
                        appState.showDialog(
                                Activity_Notification.this,
                                "",
                                "OUT OF CHIPS",getResources().getString(R.string.outchipmsg1),
                                2,
                                "Cancel",
                                "Buy Now",
                                "",
                                new NotificationResultListener(this, 1)
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    showInfoDialog(response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers a joinTable request in one of three ways. If the player did not join via the playing
     * screen, it sends "HALLR" with accepted 1 and waits. If they did and are seated, it either
     * warns that this is the same table or asks to leave the current one. If they did but are not
     * seated, it opens PlayingActivity directly.
     */
    public final void acceptRequest(JSONObject sender, int position) {
        JSONObject toSend = new JSONObject();
        try {
            toSend.put("accepted", 1);
            toSend.put("_id", sender.getString("_id"));
            // Play Request is accepted

            if (appState.joinViaPlayingScreen) {
                JSONObject jsonResp = new JSONObject();
                jsonResp.put("data", toSend);
                jsonResp.put("Event", "HALLR");
                if (appState.isOnTable) {
                    // Example: tbid "r7" with currentTable.roomId "r7" only shows the
                    // already-at-this-table alert. Any other tbid goes to the leave-table
                    // confirmation, which receives the whole request.
                    if (sender.getString("tbid").equals(appState.currentTable.roomId)) {

                        String title = getResources().getString(R.string.Alert_text);

                        String msg = getResources().getString(R.string.You_are_already_in_same_Table);

                        String btn1 = getResources().getString(R.string.OK);

                        com.facebook.appevents.OooOOo resultListener = new com.facebook.appevents.OooOOo(position, 6, this);

                        appState.showDialog(Activity_Notification.this, "", title, msg, 1, btn1, "", "",
                                resultListener);

                    } else {
                        confirmLeaveTable(sender);
                    }
                } else {

                    // Guarded so the count never goes below zero on this path.
                    if (appState.notificationCount > 0)
                        appState.notificationCount--;

                    // PlayingActivity receives the answer as the "DATA" string
                    // {"data":{"accepted":1,"_id":...},"Event":"HALLR"}. This screen finishes, so
                    // it does not send that event itself.
                    Intent intent = new Intent(Activity_Notification.this, PlayingActivity.class);
                    intent.putExtra("DATA", jsonResp.toString());
                    startActivitySafely(Activity_Notification.this, intent);
                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    finish();
                }
            } else {
                // The answer goes out here with a spinner, and the reply is left to the response
                // path.
                showLoading(getResources().getString(R.string.PleaseWait));
                ApiClient.sendEvent("HALLR", toSend);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list from a payload of the form {"data":{"requests":[...]}}. If parsing fails,
     * it returns after closing the spinner and leaves the list, the counters and the other screens
     * untouched.
     */
    public final void populateNotifications(String json) {

        if (messagehelper != null)
            messagehelper.dismissLoading();

        int reqLength = 0;
        JSONArray joinT = new JSONArray();
        JSONArray sendT = new JSONArray();
        JSONArray askT = new JSONArray();
        JSONArray buddyReq = new JSONArray();
        JSONArray buddyRes = new JSONArray();
        JSONArray chipReqT = new JSONArray();
        JSONArray ifsT = new JSONArray();
        try {
            JSONObject array = new JSONObject(json);
            // Get updated Request Array
            tempNotifications = array.getJSONObject("data").getJSONArray("requests");
            // An empty requests array takes the final else branch. It clears the list, shows the
            // empty message and sets the count to 0.
            reqLength = tempNotifications.length();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (reqLength > 0) {
                errorText.setVisibility(View.GONE);
                // Iterate in a loop to put each request in a separate sorted array
                boolean isfirstJoinT = true;
                boolean isfirstsendT = true;
                boolean isfirstreqT = true;
                boolean isfirstbuddyReq = true;
                boolean isfirstbuddyRes = true;
                boolean isfirstchipT = true;
                boolean isfirstifsT = true;

                // Sorts each request into a group by "t". Order within a group is kept, and any
                // "t" value not matched below is dropped. A request with no "t" throws, which
                // aborts the whole pass before the adapter is set or the other screens are told.
                for (int i = 0; i < tempNotifications.length(); i++) {
                    if (tempNotifications.getJSONObject(i).getString("t").equals("joinTable")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        // Only the first request of each group gets istitleVisible true, so the
                        // adapter can draw one header per group. "send" and "sendChips" share one
                        // group and one flag.
                        if (isfirstJoinT) {
                            temp.put("istitleVisible", isfirstJoinT);
                            isfirstJoinT = false;
                        } else {
                            temp.put("istitleVisible", isfirstJoinT);
                        }
                        joinT.put(temp);
                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("send") || tempNotifications.getJSONObject(i).getString("t").equals("sendChips")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstsendT) {
                            temp.put("istitleVisible", isfirstsendT);
                            isfirstsendT = false;
                        } else {
                            temp.put("istitleVisible", isfirstsendT);
                        }
                        sendT.put(temp);
                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("ask")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstreqT) {
                            temp.put("istitleVisible", isfirstreqT);
                            isfirstreqT = false;
                        } else {
                            temp.put("istitleVisible", isfirstreqT);
                        }
                        askT.put(temp);
                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("buddyReq")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstbuddyReq) {
                            temp.put("istitleVisible", isfirstbuddyReq);
                            isfirstbuddyReq = false;
                        } else {
                            temp.put("istitleVisible", isfirstbuddyReq);
                        }
                        buddyReq.put(temp);
                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("buddyRes")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstbuddyRes) {
                            temp.put("istitleVisible", isfirstbuddyRes);
                            isfirstbuddyRes = false;
                        } else {
                            temp.put("istitleVisible", isfirstbuddyRes);
                        }
                        buddyRes.put(temp);

                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("reqChips")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstchipT) {
                            temp.put("istitleVisible", isfirstchipT);
                            isfirstchipT = false;
                        } else {
                            temp.put("istitleVisible", isfirstchipT);
                        }
                        chipReqT.put(temp);
                    } else if (tempNotifications.getJSONObject(i).getString("t").equals("ifs")) {
                        JSONObject temp = tempNotifications.getJSONObject(i);
                        if (isfirstifsT) {
                            temp.put("istitleVisible", isfirstifsT);
                            isfirstifsT = false;
                        } else {
                            temp.put("istitleVisible", isfirstifsT);
                        }
                        ifsT.put(temp);
                    }
                }

                // Groups are joined in a fixed order: joinTable, send/sendChips, ask, buddyReq,
                // buddyRes, reqChips, ifs. Example: types [ask, joinTable, ask, sendChips] give
                // [joinTable(true), sendChips(true), ask(true), ask(false)].
                notifications = new JSONArray();
                for (int i = 0; i < joinT.length(); i++) {
                    notifications.put(joinT.get(i));
                }
                for (int i = 0; i < sendT.length(); i++) {
                    notifications.put(sendT.get(i));
                }
                for (int i = 0; i < askT.length(); i++) {
                    notifications.put(askT.get(i));
                }
                for (int i = 0; i < buddyReq.length(); i++) {
                    notifications.put(buddyReq.get(i));
                }
                for (int i = 0; i < buddyRes.length(); i++) {
                    notifications.put(buddyRes.get(i));
                }
                for (int i = 0; i < chipReqT.length(); i++) {
                    notifications.put(chipReqT.get(i));
                }
                for (int i = 0; i < ifsT.length(); i++) {
                    notifications.put(ifsT.get(i));
                }

                // The adapter gets uihandler, so events from list rows reach this screen's
                // handler.
                RequestListAdapter adapter = new RequestListAdapter(this, notifications, uihandler);
                listview.setAdapter(adapter);

                // If no request could be sorted, show the empty message
                if (notifications.length() > 0) {
                    // Do nothing
                } else {
                    // This covers a payload whose requests all had types that are not recognised.
                    // It is handled the same as an empty payload.
                    listview.setAdapter(null);
                    errorText.setText("No New Notifications");
                    errorText.setVisibility(View.VISIBLE);
                    // Reset Notification Counter
                    appState.notificationCount = 0;
                }
            } else {
                listview.setAdapter(null);
                errorText.setText("No New Notifications");
                errorText.setVisibility(View.VISIBLE);
                // Reset Notification Counter
                appState.notificationCount = 0;
            }

            // Update home message counter
            Message msg = new Message();
            msg.what = 1978;
            if (Dashboard.uiHandler != null) {
                Dashboard.uiHandler.sendMessage(msg);
            }
            // Update playing screen message counter
            msg = new Message();
            msg.what = 1083;
            // The playing screen is told only while the player is seated at a table, and only if
            // its static handler is set.
            if (PlayingActivity.uiHandler != null && appState.isOnTable) {
                PlayingActivity.uiHandler.sendMessage(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts on the tapped row according to its "t". send, sendChips, buddyReq and ifs are accepted
     * at once, with the count decremented and the badge refreshed. buddyRes has no branch, so
     * tapping it does nothing. A position out of range is caught and printed.
     */
    public final void handleNotificationClick(int position) {
        try {
            JSONObject temp = notifications.getJSONObject(position);
            temp.toString();
            if (temp.getString("t").equals("send") || temp.getString("t").equals("sendChips")) {
                JSONObject resp = new JSONObject();
                resp.put("_id", temp.getString("_id"));
                resp.put("accepted", 1);
                ApiClient.sendEvent("HALLR", resp);
                appState.notificationCount--;
                refreshBadge();
            } else if (temp.getString("t").equals("joinTable")) {

                // During a video call, joining is refused with an OK-only dialog and the request
                // stays pending.
                if (!videocall) {
                    acceptRequest(temp, position);
                } else {
                    String title = getResources().getString(R.string.Alert_text);

                    String msg = getResources().getString(R.string.switch_not_allow);

                    String btn1 = getResources().getString(R.string.OK);

                    NotificationResultListener resultListener = new NotificationResultListener(this, 4);
                    appState.showDialog(Activity_Notification.this, "", title, msg, 1, btn1, "", "", resultListener);
                }
            } else if (temp.getString("t").equals("buddyReq")) {
                JSONObject res = new JSONObject();
                res.put("_id", temp.getString("_id"));
                res.put("accepted", 1);
                ApiClient.sendEvent("HALLR", res);
                appState.notificationCount--;
                refreshBadge();
            } else if (temp.get("t").equals("ask")) {
                // Opens the Facebook invite dialog for the sender's "sfid", with "s" as the title.
                // No event is sent and the count is not touched here.
                inviteFriendForChips(temp.getString("sfid"), temp.getString("s"));
            } else if (temp.get("t").equals("reqChips")) {
                String id = temp.getString("_id");
                String fId = temp.getString("fid");
                String title = temp.getString("s");
                chipsSend = true;
                JSONObject res = new JSONObject();
                // The request is declined automatically unless the balance is strictly above the
                // threshold. Example: chips 500 with threshold 1000 sends accepted 0. Chips 1500
                // opens the share dialog instead, and this method then sends no event and leaves
                // the count unchanged.
                if (appState.chips > appState.chipsThreshold) {
                    shareChipsToFriend(fId, title, id);
                } else {
                    res.put("_id", temp.getString("_id"));
                    res.put("accepted", 0);
                    ApiClient.sendEvent("HALLR", res);
                    appState.notificationCount--;
                    refreshBadge();
                }
            } else if (temp.getString("t").equals("ifs")) {
                JSONObject res = new JSONObject();
                res.put("_id", temp.getString("_id"));
                res.put("accepted", 1);
                ApiClient.sendEvent("HALLR", res);
                appState.notificationCount--;
                refreshBadge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showInfoDialog(String message) {
        String title = getResources().getString(R.string.Info);

        String btn1 = getResources().getString(R.string.OK);

        // OK-only dialog with the Info title, handled by NotificationResultListener mode 2.
        NotificationResultListener resultListener = new NotificationResultListener(this, 2);
        appState.showDialog(Activity_Notification.this, "", title, message, 1, btn1, "", "", resultListener);

    }

    /**
     * Asks whether to leave the current game for the requested table, with No as the first button
     * and Yes as the second. The request object goes to SocketEventHandler, which handles the
     * choice.
     */
    public final void confirmLeaveTable(JSONObject object) {
        object.toString();

        try {
            String title = getResources().getString(R.string.JoinTable);

            String msg = getResources().getString(R.string.Are_you_sure_you_want_to_leave_this_game);

            String btn1 = getResources().getString(R.string
                    .No);
            String btn2 = getResources().getString(R.string
                    .Yes);
            SocketEventHandler resultListener = new SocketEventHandler(this, object, 2);
            appState.showDialog(Activity_Notification.this, "", title, msg, 2, btn1, btn2, "", resultListener);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new FacebookShareDialog is made for each call, and its callback is registered on the shared
     * callbackManager so onActivityResult can deliver the outcome. The request goes to a single
     * friend id. reqId and title go to the callback, not into the request.
     */
    public final void shareChipsToFriend(String id, String title, String reqId) {
        shareDialog = new FacebookShareDialog(this, FacebookShareDialog.REQUEST_CODE);
        shareDialog.registerCallback(callbackManager, new TaskDispatcher(Activity_Notification.this, reqId, title, 4));
        ArrayList<String> reqFriend = new ArrayList<String>();
        reqFriend.add(id);
        // Unlike inviteFriendForChips, this request also sets a title and gives the callback the
        // request id. That lets the callback tie the outcome back to the reqChips request.
        GameRequestBuilder requestBuilder = new GameRequestBuilder(0);
        requestBuilder.message = "Sent you Chips in Multiplayer Tonk";
        requestBuilder.title = "Sent Chips";
        requestBuilder.recipients = reqFriend;
        requestBuilder.actionType = RequestActionType.SEND;
        EncryptedSharedPreferences preferences = PreferenceManager.securePrefs;
        requestBuilder.data = "YOUR_FACEBOOK_APP_ID";
        GameRequestContent build = new GameRequestContent(requestBuilder);
        // The request goes only to the single id passed in, and the action type is SEND.
        shareDialog.show(build);
    }

    /**
     * Builds the same single-recipient SEND game request as shareChipsToFriend, but sets no
     * request title. Its ActionHandler callback receives only the title, so nothing here links the
     * outcome to a request id. It also replaces the stored shareDialog.
     */
    public final void inviteFriendForChips(String fId, String title) {
        shareDialog = new FacebookShareDialog(this, FacebookShareDialog.REQUEST_CODE);
        // Registered on the shared callbackManager, so the result arrives through
        // onActivityResult.
        shareDialog.registerCallback(callbackManager, new ActionHandler(title));
        RequestActionType my_enum = RequestActionType.SEND;
        ArrayList<String> reqFriend = new ArrayList<String>();
        reqFriend.add(fId);
        GameRequestBuilder requestBuilder = new GameRequestBuilder(0);
        requestBuilder.message = "Sent you Chips in Multiplayer Tonk";
        requestBuilder.recipients = reqFriend;
        requestBuilder.actionType = my_enum;
        EncryptedSharedPreferences preferences = PreferenceManager.securePrefs;
        requestBuilder.data = "YOUR_FACEBOOK_APP_ID";
        GameRequestContent build = new GameRequestContent(requestBuilder);
        shareDialog.show(build);
    }
}
