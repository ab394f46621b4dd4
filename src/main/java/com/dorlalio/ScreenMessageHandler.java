/*
 * Routes messages from Android Handlers to the screen that owns each one. Each instance pairs a
 * host object with a numeric id; handleMessage switches on that id, casts the host to the matching
 * screen and reacts to message.what codes. Most blocks parse message.obj as JSON, show or hide a
 * progress helper, open or close screens through startActivityWithLog, or send events through
 * EventReporter. Several screens also pass the message, as a fresh Message, to
 * PlayingActivity.playingHandler while a game runs, so the table behind them keeps getting server
 * traffic. Every branch except id 17 returns false, so the Handler's own handleMessage still runs
 * after this callback.
 */
package com.dorlalio;

import android.view.View;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * One callback class serves many screens. The int given to the constructor picks the branch in
 * handleMessage, and it must agree with the runtime type of the host, or the cast in that branch
 * throws ClassCastException on the first message.
 */
public final class ScreenMessageHandler implements Handler.Callback {
    /**
     * Fixed at construction and read only by the switch in handleMessage. Values 0 to 17 each
     * select a branch. Any other value, negative ones included, falls to the invite screen branch.
     */
    public final int handlerId;
    /**
     * The screen instance that the selected branch casts and drives. It is typed Object so that
     * unrelated screen classes can share this callback.
     */
    public final Object host;

    /**
     * Nothing here checks that the id and the host type agree. A mismatch shows up only when the
     * first message arrives.
     */
    public ScreenMessageHandler(Object obj, int i) {
        this.handlerId = i;
        this.host = obj;
    }

    /**
     * Codes are tested with separate ifs rather than an else chain, so one message can pass
     * through several blocks in order. The body sits in a single try, so a JSON failure in any
     * block skips every later block, including the forward to the playing screen at the end. Every
     * path returns false.
     */
    private final boolean handleInboxMessage(Message message) {
        Handler handler = Activity_Inbox.messageHandler;
        Activity_Inbox activity_Inbox = (Activity_Inbox) this.host;
        activity_Inbox.getClass();
        // Any exception is printed and the method returns false, so a malformed reply never
        // reaches the Handler's caller.
        try {
            // Code 70 puts the reconnecting text on the progress helper, and codes 71 and 1006
            // below hide it. The helper can be null, hence the checks before each call.
            if (message.what == 70) {
                String string = activity_Inbox.getString(R.string.Re_establishing_lost_connection);
                ActivityHelper activityHelper = activity_Inbox.progressController;
                if (activityHelper != null) {
                    activityHelper.show(string);
                }
            }
            int i = message.what;
            if (i == 71 || i == 1006) {
                ActivityHelper activityHelper2 = activity_Inbox.progressController;
                if (activityHelper2 != null) {
                    activityHelper2.hide();
                }
            }
            int i2 = message.what;
            AppState appState = activity_Inbox.appConfig;
            // Code 500 is a tap on list row arg1, which must be a valid index into messageList, or
            // get throws and later blocks are skipped. The row's _id is kept in draftText, which
            // code 1072 later matches against fuid. A GCTH event then asks for that conversation,
            // and retryCount is reset.
            if (i2 == 500) {
                activity_Inbox.draftText = ((RequestData) activity_Inbox.messageList.get(message.arg1)).params.getString("_id");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("fu", activity_Inbox.draftText);
                EventReporter.sendEvent("GCTH", jSONObject);
                appState.retryCount = 0;
                // isHubOpen gates code 1090, which opens the hub only while this flag stays true.
                // Broadcast rows (type 1) clear it and show their m text in a news dialog, so a
                // later 1090 reply for them is ignored. Other rows show a wait message until 1090
                // arrives.
                activity_Inbox.isHubOpen = true;
                if (((RequestData) activity_Inbox.messageList.get(message.arg1)).type == 1) {
                    activity_Inbox.isHubOpen = false;
                    activity_Inbox.showNewsDialog(((RequestData) activity_Inbox.messageList.get(message.arg1)).params.getString("m"));
                } else {
                    String string2 = activity_Inbox.getResources().getString(R.string.PleaseWait);
                    ActivityHelper activityHelper3 = activity_Inbox.progressController;
                    if (activityHelper3 != null) {
                        activityHelper3.show(string2);
                    }
                }
            }
            if (message.what == 1091) {
                activity_Inbox.showPleaseWait();
            }
            // Code 508 shows the wait text first and then parses obj. If obj is not a JSON object,
            // the parse throws, the wait text stays up, and neither the DCM event nor the
            // countdown runs.
            if (message.what == 508) {
                String string3 = activity_Inbox.getResources().getString(R.string.PleaseWait);
                ActivityHelper activityHelper4 = activity_Inbox.progressController;
                if (activityHelper4 != null) {
                    activityHelper4.show(string3);
                }
                EventReporter.sendEvent("DCM", new JSONObject(message.obj.toString()));
                appState.retryCount = 0;
                new CountdownAction(activity_Inbox, 0).start();
            }
            // Code 1090 hides the helper in any case. It passes the raw reply to showMessageHub
            // only after a non-broadcast row was opened through 500.
            if (message.what == 1090) {
                ActivityHelper activityHelper5 = activity_Inbox.progressController;
                if (activityHelper5 != null) {
                    activityHelper5.hide();
                }
                if (activity_Inbox.isHubOpen) {
                    activity_Inbox.showMessageHub(message.obj.toString());
                }
            }
            // Code 1072 carries a new chat line and is handled only while a hub adapter exists.
            // The line is appended only when fuid equals the row opened through 500; lines for
            // other conversations are dropped. A payload without fuid shows the blocked alert
            // instead. first holds fun, second m, third the receive time and fourth pp.
            if (message.what == 1072 && activity_Inbox.hubAdapter != null) {
                JSONObject jSONObject2 = new JSONObject(message.obj.toString()).getJSONObject("data");
                if (jSONObject2.has("fuid")) {
                    if (jSONObject2.getString("fuid").equals(activity_Inbox.draftText)) {
                        ValueBundle valueBundle = new ValueBundle();
                        valueBundle.fourth = jSONObject2.getString("pp");
                        valueBundle.second = jSONObject2.getString("m");
                        valueBundle.first = jSONObject2.getString("fun");
                        // A new formatter is made for each message rather than shared. The literal
                        // Z suffix matches the text only because the zone is pinned to GMT on the
                        // next line, so third holds the current UTC time with milliseconds.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        valueBundle.third = simpleDateFormat.format(Calendar.getInstance().getTime());
                        activity_Inbox.hubItems.add(valueBundle);
                        BaseAdapter baseAdapter = activity_Inbox.hubAdapter;
                        if (baseAdapter != null) {
                            baseAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    appState.showDialog(activity_Inbox, "", activity_Inbox.getResources().getString(R.string.Alert_text), "You are blocked,you can't send message to.", 1, activity_Inbox.getResources().getString(R.string.OK), "", "", new ScreenActionHandler(activity_Inbox, 1));
                }
            }
            // Code 893 arrives for an empty inbox. data.hasFriends, false when absent, picks the
            // text and the button label. pendingCount records the choice: 1 when the user has
            // friends, 2 when not.
            if (message.what == 893) {
                ActivityHelper activityHelper6 = activity_Inbox.progressController;
                if (activityHelper6 != null) {
                    activityHelper6.hide();
                }
                // A payload without data throws here, after the helper is already hidden, and the
                // empty-state views are left unchanged.
                boolean optBoolean = new JSONObject(message.obj.toString()).getJSONObject("data").optBoolean("hasFriends", false);
                activity_Inbox.emptyText.setVisibility(View.VISIBLE);
                activity_Inbox.playNowButton.setVisibility(View.VISIBLE);
                if (optBoolean) {
                    activity_Inbox.emptyText.setText(activity_Inbox.getResources().getString(R.string.you_have_no_message));
                    activity_Inbox.pendingCount = 1;
                    activity_Inbox.playNowButton.setText("Let's Go");
                } else {
                    activity_Inbox.emptyText.setText(activity_Inbox.getResources().getString(R.string.you_have_no_message_no_friends));
                    activity_Inbox.pendingCount = 2;
                    activity_Inbox.playNowButton.setText("Play Now");
                }
            }
            // Code 1089 rebuilds the list. Each entry's _iv picks its section: 0 goes under
            // UnreadMessages, 1 under Inbox, and any other value is skipped. zArr marks the first
            // entry of each section. For _iv values 0, 0, 1 it becomes true, false, true, and the
            // rows get keys Unread, Unread, Inbox.
            if (message.what == 1089) {
                ActivityHelper activityHelper7 = activity_Inbox.progressController;
                if (activityHelper7 != null) {
                    activityHelper7.hide();
                }
                JSONArray jSONArray = new JSONObject(message.obj.toString()).getJSONArray("data");
                boolean[] zArr = new boolean[jSONArray.length()];
                if (jSONArray.length() > 0) {
                    // A new list replaces the old one, so rows from an earlier load do not remain.
                    // Code 500 indexes into this list, so arg1 refers to the rows built here.
                    activity_Inbox.messageList = new ArrayList();
                    int inboxCount = 0;
                    int unreadCount = 0;
                    for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                        // getInt throws when _iv is missing or not numeric. That aborts the whole
                        // rebuild, and the adapter keeps its previous list.
                        if (jSONArray.getJSONObject(i3).getInt("_iv") == 0) {
                            int i4 = unreadCount + 1;
                            zArr[i3] = i4 == 1;
                            RequestData requestData = new RequestData();
                            requestData.key = activity_Inbox.getResources().getString(R.string.UnreadMessages);
                            requestData.params = jSONArray.getJSONObject(i3);
                            // Only the string "1" in isBroadCast makes type 1. Code 500 treats
                            // that type as a news item instead of a conversation.
                            if (jSONArray.getJSONObject(i3).has("isBroadCast") && jSONArray.getJSONObject(i3).getString("isBroadCast").equals("1")) {
                                requestData.type = 1;
                            } else {
                                requestData.type = 0;
                            }
                            activity_Inbox.messageList.add(requestData);
                            unreadCount = i4;
                        } else if (jSONArray.getJSONObject(i3).getInt("_iv") == 1) {
                            int i5 = inboxCount + 1;
                            zArr[i3] = i5 == 1;
                            RequestData requestData2 = new RequestData();
                            requestData2.key = activity_Inbox.getResources().getString(R.string.Inbox);
                            if (jSONArray.getJSONObject(i3).has("isBroadCast") && jSONArray.getJSONObject(i3).getString("isBroadCast").equals("1")) {
                                requestData2.type = 1;
                            } else {
                                requestData2.type = 0;
                            }
                            requestData2.params = jSONArray.getJSONObject(i3);
                            activity_Inbox.messageList.add(requestData2);
                            inboxCount = i5;
                        }
                    }
                    // A non-empty reply hides the empty-state views and hands the list, this
                    // screen's handler and the section flags to a new InboxAdapter.
                    activity_Inbox.emptyText.setVisibility(View.GONE);
                    activity_Inbox.playNowButton.setVisibility(View.GONE);
                    InboxAdapter inboxAdapter = new InboxAdapter(activity_Inbox, activity_Inbox.messageList, Activity_Inbox.messageHandler, zArr);
                    activity_Inbox.listView.setAdapter(inboxAdapter);
                } else {
                    // An empty data array clears the adapter, marks hasMessages false and sends a
                    // CFBL event with an empty object. The wait text stays up until a later code,
                    // such as 71 or 893, hides it.
                    appState.hasMessages = false;
                    String string4 = activity_Inbox.getResources().getString(R.string.PleaseWait);
                    ActivityHelper activityHelper8 = activity_Inbox.progressController;
                    if (activityHelper8 != null) {
                        activityHelper8.show(string4);
                    }
                    EventReporter.sendEvent("CFBL", new JSONObject());
                    activity_Inbox.listView.setAdapter(null);
                }
            }
            // When the inbox was opened over a running table, each message that reaches this point
            // is passed on. A copy is sent because the incoming Message is still being dispatched,
            // and Android refuses to enqueue a Message that is in use.
            if (activity_Inbox.isFromTable && PlayingActivity.playingHandler != null && appState.isInGame) {
                Message message2 = new Message();
                message2.copyFrom(message);
                PlayingActivity.playingHandler.sendMessage(message2);
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Like the inbox, codes are separate ifs in one try that prints and returns false on failure.
     * The forward to the playing screen runs before codes 1094, 1110 and 5058 are tested, so those
     * messages are forwarded too whenever its conditions hold.
     */
    private final boolean handleProfileMessage(Message message) {
        Handler handler = Activity_New_Profile.profileHandler;
        Activity_New_Profile activity_New_Profile = (Activity_New_Profile) this.host;
        activity_New_Profile.getClass();
        try {
            if (message.what == 70) {
                String string = activity_New_Profile.getString(R.string.Re_establishing_lost_connection);
                activity_New_Profile.showProgress(string);
            }
            int i = message.what;
            if (i == 71 || i == 1006) {
                activity_New_Profile.hideProgress(1);
            }
            // Codes 147852 and 1000000001 both close the screen with the exit animation. 147852
            // also hides progress first.
            if (message.what == 147852) {
                activity_New_Profile.hideProgress(520);
                activity_New_Profile.finish();
                activity_New_Profile.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            }
            if (message.what == 1000000001) {
                activity_New_Profile.finish();
                activity_New_Profile.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            }
            int i2 = message.what;
            AppState appState = activity_New_Profile.appState;
            // Code 42 stores data.un in preferences as received, but shows it through
            // AppState.sanitizeName. The empty-string prefix turns a JSON null into the text null
            // rather than failing. A missing un throws and skips the later blocks.
            if (i2 == 42) {
                JSONObject jSONObject = new JSONObject(message.obj.toString());
                PreferenceManager.setUserName("" + jSONObject.getJSONObject("data").get("un"));
                TextView textView = activity_New_Profile.usernameText;
                String obj = jSONObject.getJSONObject("data").get("un").toString();
                appState.getClass();
                textView.setText("" + AppState.sanitizeName(obj));
                activity_New_Profile.hideProgress(24);
            }
            // Code 1090 resets retryCount either way. It shows the messages only if this screen
            // asked for them through messageRequested.
            if (message.what == 1090) {
                activity_New_Profile.hideProgress(145);
                appState.retryCount = 0;
                if (activity_New_Profile.messageRequested) {
                    activity_New_Profile.showMessages(message.obj.toString());
                }
            }
            // The append rule is the same as in the inbox, except the sender must match this
            // profile's userId. retryCount is reset before parsing, so it is reset even when the
            // payload fails.
            if (message.what == 1072 && activity_New_Profile.messageAdapter != null) {
                appState.retryCount = 0;
                JSONObject jSONObject2 = new JSONObject(message.obj.toString()).getJSONObject("data");
                if (jSONObject2.has("fuid")) {
                    if (jSONObject2.getString("fuid").equals(activity_New_Profile.userId)) {
                        ValueBundle valueBundle = new ValueBundle();
                        valueBundle.fourth = jSONObject2.getString("pp");
                        valueBundle.second = jSONObject2.getString("m");
                        valueBundle.first = jSONObject2.getString("fun");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        valueBundle.third = simpleDateFormat.format(Calendar.getInstance().getTime());
                        activity_New_Profile.messageList.add(valueBundle);
                        BaseAdapter baseAdapter = activity_New_Profile.messageAdapter;
                        if (baseAdapter != null) {
                            baseAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    activity_New_Profile.appState.showDialog(activity_New_Profile, "", activity_New_Profile.getResources().getString(R.string.Alert_text), "You are blocked,you can't send message to.", 1, activity_New_Profile.getResources().getString(R.string.OK), "", "", new ProfileDialogCallback(activity_New_Profile, 1));
                }
            }
            // Code 1004 keeps the whole reply in profileData and copies data.pp into both
            // profilePicUrl and photoUrl. It then binds the screen from profileData, so the stored
            // reply and the view match.
            if (message.what == 1004) {
                activity_New_Profile.hideProgress(25);
                JSONObject jSONObject3 = new JSONObject(message.obj.toString());
                activity_New_Profile.profileData = jSONObject3;
                String string2 = jSONObject3.getJSONObject("data").getString("pp");
                appState.profilePicUrl = appState.photoUrl = string2;
                activity_New_Profile.bindProfile(activity_New_Profile.profileData);
            }
            // Code 1065 caches the store reply in storeInfo and opens Store with it as DATA, with
            // isTableScreen false. The profile stays open behind the store.
            if (message.what == 1065) {
                activity_New_Profile.hideProgress(26);
                JSONObject jSONObject4 = new JSONObject(message.obj.toString());
                appState.storeInfo.data = jSONObject4;
                Intent intent = new Intent(activity_New_Profile, (Class<?>) Store.class);
                intent.putExtra("DATA", jSONObject4.toString());
                intent.putExtra("isTableScreen", false);
                startActivityWithLog(activity_New_Profile, intent);
                activity_New_Profile.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            }
            // Code 1025 opens avatar selection with the raw reply and then closes the profile, so
            // returning from selection does not come back here.
            if (message.what == 1025) {
                activity_New_Profile.hideProgress(27);
                Intent intent2 = new Intent(activity_New_Profile, (Class<?>) Activity_AvtarSelection.class);
                intent2.putExtra("data", message.obj.toString());
                startActivityWithLog(activity_New_Profile, intent2);
                activity_New_Profile.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                activity_New_Profile.finish();
                activity_New_Profile.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
            }
            // Forwarding here depends on fromDashboard being false, the reverse of the inbox's
            // isFromTable test. The message is copied because the original is still in dispatch.
            if (!activity_New_Profile.fromDashboard && PlayingActivity.playingHandler != null && appState.isInGame) {
                Message message2 = new Message();
                message2.copyFrom(message);
                PlayingActivity.playingHandler.sendMessage(message2);
            }
            // Code 1094 is passed, as a copy, to the buddies screen when that screen's handler
            // exists, and handling ends here.
            if (message.what == 1094) {
                if (Activity_Buddies.uiHandler != null) {
                    Message message3 = new Message();
                    message3.copyFrom(message);
                    Activity_Buddies.uiHandler.sendMessage(message3);
                }
                return false;
            }
            // 1110 opens the VIP store only when obj is present. 5058 runs ProfileRunnable on the UI
            // thread.
            if (message.what == 1110) {
                activity_New_Profile.hideProgress(1);
                if (message.obj != null) {
                    Objects.toString(message.obj);
                    Intent intent3 = new Intent(activity_New_Profile, (Class<?>) Activity_VIPStore.class);
                    intent3.putExtra("data", message.obj.toString());
                    intent3.putExtra("isFromProfile", true);
                    startActivityWithLog(activity_New_Profile, intent3);
                    activity_New_Profile.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    return false;
                }
                return false;
            } else {
                if (message.what == 5058) {
                    activity_New_Profile.runOnUiThread(new ProfileRunnable(activity_New_Profile, 1));
                    return false;
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * There is no outer try here. The codes form one else-if chain, so each message runs one
     * block, and each JSON step has its own catch. The version comparison under 1080 runs outside
     * any try.
     */
    private final boolean handleLoginMessage(Message message) {
        Handler handler = Login.messageHandler;
        Login login = (Login) this.host;
        login.getClass();
        int i = message.what;
        // Codes 34 and 35 start UI tasks 12 and 13. Code 35 also clears both in-progress flags
        // that 1080 checks, and stores the guest login type.
        if (i == 34) {
            login.runOnUiThread(new LoginTask(login, 12));
        } else if (i == 35) {
            login.runOnUiThread(new LoginTask(login, 13));
            login.facebookLoginInProgress = false;
            login.initialized = false;
            PreferenceManager.setLoginType("guest");
            PreferenceManager.getLoginType();
            // With a session open, a stored uid resumes it through an SP event carrying uid, login
            // type and, when set, the user name; loginMode 1 also logs 1i. With no uid, the device
            // identifiers go out in a CUN event instead. Without a session, startServerLogin runs.
            if (login.appState.sessionManager.hasSession()) {
                if (PreferenceManager.getUid().length() > 0) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("uid", PreferenceManager.getUid());
                        jSONObject.put("ult", PreferenceManager.getLoginType());
                        PreferenceManager.getUserName();
                        if (PreferenceManager.getUserName().length() > 0) {
                            jSONObject.put("un", PreferenceManager.getUserName());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventReporter.sendEvent("SP", jSONObject);
                    if (login.appState.loginMode == 1) {
                        AppState appState = login.appState;
                        appState.logEvent("1i");
                    }
                } else {
                    try {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("SerialNumber", "");
                        jSONObject2.put("androidId", PreferenceManager.prefs.getString("ANDROID_ID", ""));
                        jSONObject2.put("DeviceId", PreferenceManager.prefs.getString("registrationIdGCM", ""));
                        EventReporter.sendEvent("CUN", jSONObject2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                login.startServerLogin();
            }
        } else if (i != 41) {
            if (i != 1003) {
                if (i != 1060) {
                    if (i != 1070) {
                        if (i != 1080) {
                            if (i != 5057) {
                                if (i != 70) {
                                    if (i == 71) {
                                        login.runOnUiThread(new LoginTask(login, 10));
                                    }
                                } else {
                                    login.runOnUiThread(new LoginTask(login, 6));
                                }
                            } else {
                                login.runOnUiThread(new LoginTask(login, 9));
                            }
                        } else if (login.loginPending) {
                            // Code 1080 with loginPending set finishes the pending login. While
                            // the in-progress flag is set it runs UI task 14. Once initialized it
                            // logs in as a guest from stored values. Otherwise it sends an SP
                            // resume when a uid is stored, or a CUN device registration when none
                            // is.
                            if (login.facebookLoginInProgress) {
                                login.runOnUiThread(new LoginTask(login, 14));
                            } else if (login.initialized) {
                                login.loginAsGuest(PreferenceManager.getUserName(), PreferenceManager.getGuestId(), PreferenceManager.getUserEmail(), PreferenceManager.prefs.getString("URL", ""));
                            } else if (!PreferenceManager.getUid().isEmpty()) {
                                JSONObject jSONObject4 = new JSONObject();
                                try {
                                    jSONObject4.put("uid", PreferenceManager.getUid());
                                    jSONObject4.put("ult", PreferenceManager.getLoginType());
                                    if (!PreferenceManager.getUserName().isEmpty()) {
                                        jSONObject4.put("un", PreferenceManager.getUserName());
                                    }
                                } catch (JSONException e4) {
                                    e4.getMessage();
                                }
                                EventReporter.sendEvent("SP", jSONObject4);
                            } else {
                                try {
                                    JSONObject jSONObject3 = new JSONObject();
                                    jSONObject3.put("SerialNumber", "");
                                    jSONObject3.put("androidId", PreferenceManager.prefs.getString("ANDROID_ID", ""));
                                    jSONObject3.put("DeviceId", PreferenceManager.prefs.getString("registrationIdGCM", ""));
                                    EventReporter.sendEvent("CUN", jSONObject3);
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                            }
                        } else {
                            // Without a pending login, 1080 sets up the session. A width of 1024
                            // or more gives 1024x600 and a smaller one gives 800x480; for example,
                            // 1280 gives the first and 720 the second.
                            if (login.appState.screenWidth >= 1024) {
                                AppState appState2 = login.appState;
                                appState2.screenResolution = "1024x600";
                            } else {
                                AppState appState3 = login.appState;
                                appState3.screenResolution = "800x480";
                            }
                            // A missing current version takes the latest one, so the comparison
                            // below receives two equal strings.
                            if (login.appState.currentVersion == null && login.appState.latestVersion != null) {
                                AppState appState4 = login.appState;
                                appState4.currentVersion = appState4.latestVersion;
                            }
                            // An empty stored uid clears the user id and runs UI task 15.
                            // login_event is sent only while FirstTimeLogin is unset, and commit
                            // writes the flag synchronously, so the event goes out once.
                            if (PreferenceManager.getUid().equals("")) {
                                PreferenceManager.setUserId("");
                                login.runOnUiThread(new LoginTask(login, 15));
                                if (!PreferenceManager.prefs.getBoolean("FirstTimeLogin", false)) {
                                    Analytics.getInstance(login).dispatchSecondary("login_event");
                                    SharedPreferences.Editor edit = PreferenceManager.prefs.edit();
                                    edit.putBoolean("FirstTimeLogin", true);
                                    edit.commit();
                                }
                            } else if (login.appState.pendingJoinCount > 0) {
                                // After the uid check, pending joins come first, then the login
                                // form, and only then the version comparison below.
                                login.autoLogin();
                            } else if (login.appState.loginFormRequired) {
                                login.runUiTask(0);
                            } else {
                                String str = login.appState.currentVersion;
                                // Versions are compared part by part as numbers. Example: "2.5"
                                // <= "2.6" runs task 21 and may auto-login, while a higher current
                                // version passes it to ArgUiTask. A null or non-numeric version
                                // throws here, and nothing in this method catches it.
                                if (AppUtils.compareVersions(str, login.appState.latestVersion) <= 0) {
                                    login.runOnUiThread(new LoginTask(login, 21));
                                    // With auto login on, an empty uid runs trackAndNotify and UI
                                    // task 22 instead of autoLogin.
                                    if (PreferenceManager.autoLoginEnabled) {
                                        if (PreferenceManager.getUid().isEmpty()) {
                                            login.trackAndNotify();
                                            login.runOnUiThread(new LoginTask(login, 22));
                                        } else {
                                            login.autoLogin();
                                        }
                                    }
                                } else {
                                    login.runOnUiThread(new SwitchRunnable3(21, login, str));
                                }
                            }
                        }
                    } else {
                        try {
                            new JSONObject(message.obj.toString());
                        } catch (JSONException e5) {
                            e5.getMessage();
                        }
                    }
                } else {
                    // Code 1060 keeps the raw text in configJson and the parsed form in dataJson.
                    // hasDeepLinkData is set before parsing, so it stays true even if the parse
                    // fails.
                    login.appState.getClass();
                    login.appState.configJson = message.obj.toString();
                    login.hasDeepLinkData = true;
                    try {
                        login.dataJson = new JSONObject(message.obj.toString());
                    } catch (JSONException e6) {
                        e6.printStackTrace();
                    }
                }
            } else {
                // Code 1003 is the login reply. The session cache is cleared and resetPending
                // dropped before the reply is read, so they change even when the reply is
                // malformed.
                JsonUtils.clearSessionCache();
                login.appState.resetPending = false;
                try {
                    // openScreenName must be non-null. A non-blank value is reported as a PNT
                    // event under the key type before the reply is parsed.
                    if (!login.openScreenName.trim().isEmpty()) {
                        JSONObject jSONObject5 = new JSONObject();
                        jSONObject5.put("type", login.openScreenName);
                        EventReporter.sendEvent("PNT", jSONObject5);
                    }
                    System.out.getClass();
                    login.uiJson = new JSONObject(message.obj.toString());
                    if (login.uiJson.getBoolean("flag")) {
                        // flag true stores data._id as the user id and runs UI task 17. Any
                        // failure from here on is caught and only its message is read.
                        PreferenceManager.setUserId(login.uiJson.getJSONObject("data").getString("_id"));
                        login.runOnUiThread(new LoginTask(login, 17));
                    } else {
                        login.stopHelper(72);
                        // On failure, errorCode 10061 passes the reply to SwitchRunnable3 mode 20.
                        // 6568 clears the id and runs task 7, and any other code clears it and
                        // runs task 8. A missing errorCode throws after stopHelper(72), so only
                        // that step takes effect.
                        if (login.uiJson.getInt("errorCode") == 10061) {
                            login.runOnUiThread(new SwitchRunnable3(20, login, login.uiJson));
                        } else if (login.uiJson.getInt("errorCode") == 6568) {
                            PreferenceManager.setUserId("");
                            login.trackAndNotify();
                            login.runOnUiThread(new LoginTask(login, 7));
                        } else {
                            PreferenceManager.setUserId("");
                            login.trackAndNotify();
                            login.runOnUiThread(new LoginTask(login, 8));
                        }
                    }
                } catch (Exception e7) {
                    e7.getMessage();
                }
            }
        } else {
            // Code 41 builds an SP event from the stored login type and referralCode, adding _id
            // and un only when they are present and non-empty. UI task 11 runs before the event is
            // sent, and loginMode 1 also logs 1i.
            try {
                JSONObject jSONObject6 = new JSONObject(message.obj.toString());
                JSONObject jSONObject7 = jSONObject6.getJSONObject("data");
                JSONObject jSONObject8 = new JSONObject();
                jSONObject8.put("ult", PreferenceManager.getLoginType());
                jSONObject8.put("rfc", login.appState.referralCode);
                if (jSONObject7.has("_id") && !jSONObject7.getString("_id").isEmpty()) {
                    jSONObject8.put("uid", jSONObject7.getString("_id"));
                }
                if (jSONObject7.has("un") && !jSONObject7.getString("un").isEmpty()) {
                    jSONObject8.put("un", jSONObject7.getString("un"));
                }
                login.runOnUiThread(new LoginTask(login, 11));
                EventReporter.sendEvent("SP", jSONObject8);
                if (login.appState.loginMode == 1) {
                    AppState appState5 = login.appState;
                    appState5.logEvent("1i");
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The private table screen uses a single else-if chain, so each message runs exactly one
     * block. 70 shows the reconnecting text and 71 hides progress.
     */
    private final boolean handleTableMessage(Message message) {
        int i = PrivateTable.DEFAULT_KNOCK_MODE;
        PrivateTable privateTable = (PrivateTable) this.host;
        privateTable.getClass();
        int i2 = message.what;
        if (i2 != 70) {
            if (i2 != 71) {
                // Each later block has its own try, so a bad payload is printed and the screen
                // stays as it was.
                if (i2 != 1005) {
                    if (i2 != 1006) {
                        if (i2 != 1042) {
                            if (i2 == 1065) {
                                ActivityHelper activityHelper = privateTable.progressHelper;
                                if (activityHelper != null) {
                                    activityHelper.hide();
                                }
                                try {
                                    JSONObject jSONObject = new JSONObject(message.obj.toString());
                                    privateTable.appState.storeInfo.data = jSONObject;
                                    Intent intent = new Intent(privateTable, (Class<?>) Store.class);
                                    intent.putExtra("DATA", jSONObject.toString());
                                    intent.putExtra("isTableScreen", false);
                                    startActivityWithLog(privateTable, intent);
                                    privateTable.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Code 1042 asks for table info using data.tbid.
                            try {
                                privateTable.requestTableInfo(new JSONObject(message.obj.toString()).getJSONObject("data").getString("tbid"));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // Code 1006 opens PlayingActivity with the raw reply as DATA and
                            // closes this screen.
                            Intent intent2 = new Intent(privateTable, PlayingActivity.class);
                            intent2.putExtra("DATA", message.obj.toString());
                            startActivityWithLog(privateTable, intent2);
                            privateTable.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                            privateTable.finish();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Code 1005 hides progress and starts the private game.
                        ActivityHelper activityHelper2 = privateTable.progressHelper;
                        if (activityHelper2 != null) {
                            activityHelper2.hide();
                        }
                        privateTable.startPrivateGame();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
            } else {
                ActivityHelper activityHelper3 = privateTable.progressHelper;
                if (activityHelper3 != null) {
                    activityHelper3.hide();
                }
            }
        } else {
            privateTable.showMessage(privateTable.getString(R.string.Re_establishing_lost_connection));
        }
        return false;
    }

    /**
     * The chip store tests codes with separate ifs and no outer try. Each JSON step has its own
     * catch, so the forward and the close check at the end still run after a bad payload.
     */
    private final boolean handleStoreMessage(Message message) {
        Handler handler = Store.uiHandler;
        Store store = (Store) this.host;
        store.getClass();
        if (message.what == 70) {
            store.showLoading(store.getString(R.string.Re_establishing_lost_connection));
        }
        int i = message.what;
        if (i == 71 || i == 1006) {
            ActivityHelper activityHelper = store.viewHelper;
            if (activityHelper != null) {
                activityHelper.hide();
            }
        }
        int i2 = message.what;
        AppState appState = store.appState;
        if (i2 == 890) {
            try {
                // Code 890 counts rewarded views in CHIPS_STORE_VIDEO, which is read as 2 when
                // absent. Each 890 decrements it; on reaching 0 it is reset to 2 and a GVR event
                // claims baseChips times 3. From a fresh start the first 890 stores 1, and the
                // second pays out, e.g. 1500 chips for a baseChips of 500, then shows the exit
                // dialog.
                int i3 = PreferenceManager.prefs.getInt("CHIPS_STORE_VIDEO", 2) - 1;
                SharedPreferences.Editor edit = PreferenceManager.prefs.edit();
                edit.putInt("CHIPS_STORE_VIDEO", i3);
                edit.commit();
                if (i3 == 0) {
                    SharedPreferences.Editor edit2 = PreferenceManager.prefs.edit();
                    edit2.putInt("CHIPS_STORE_VIDEO", 2);
                    edit2.commit();
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("uid", PreferenceManager.getUid());
                        jSONObject.put("chips", appState.baseChips * 3L);
                        EventReporter.sendEvent("GVR", jSONObject);
                        Analytics.getInstance(store).dispatchSecondary("store_free_reward_chips_added");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    store.showExitDialog();
                }
                // Row 0 is refreshed with payload 100 and the click view hidden after every 890,
                // whether or not it paid out.
                store.packAdapter.notifyItemChanged(0, 100);
                store.clickView.setVisibility(View.GONE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (message.what == 1063) {
            try {
                // The payload is parsed only to reject malformed responses. The label shows
                // appState.chips, not a value from the payload.
                new JSONObject(message.obj.toString()).getJSONObject("data");
                long j = appState.chips;
                store.chipCountView.setText(appState.formatChips(j));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        // Code 1066 finishes a purchase. When flag is true, isAdRemove turns ads off, any showing
        // progress dialog is dismissed, and data goes to applyPurchases with a listener bound to
        // this store. flag false only hides the helper.
        if (message.what == 1066) {
            ActivityHelper activityHelper2 = store.viewHelper;
            if (activityHelper2 != null) {
                activityHelper2.hide();
            }
            try {
                JSONObject jSONObject2 = new JSONObject(message.obj.toString());
                jSONObject2.toString();
                if (jSONObject2.getBoolean("flag")) {
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("data");
                    if (jSONObject3.optBoolean("isAdRemove", false)) {
                        PreferenceManager.setShowAds(false);
                    }
                    Dialog dialog = appState.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        appState.progressDialog.dismiss();
                    }
                    appState.applyPurchases(jSONObject3.toString(), store, new PurchaseUpdateListener(store));
                }
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
        }
        // From a table, every message is rebuilt with the same what, args and obj through
        // obtainMessage and sent to the playing screen while a game runs. The fresh Message avoids
        // queueing the one still in dispatch. This runs before 1000000001 closes the store.
        if (store.fromTable) {
            Handler handler2 = PlayingActivity.playingHandler;
            if (handler2 != null && appState.isInGame) {
                handler2.sendMessage(handler2.obtainMessage(message.what, message.arg1, message.arg2, message.obj));
            }
        }
        if (message.what == 1000000001) {
            store.finish();
            store.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        return false;
    }

    /**
     * The share screen reacts to two codes only. 70 posts the reconnecting text to the UI thread
     * through CallbackRunnable3 mode 0, and 71 hides the friends helper when one exists.
     */
    private final boolean handleShareMessage(Message message) {
        Handler handler = ShareWithFriends.handler;
        ShareWithFriends shareWithFriends = (ShareWithFriends) this.host;
        shareWithFriends.getClass();
        if (message.what == 70) {
            String string = shareWithFriends.getResources().getString(R.string.Re_establishing_lost_connection);
            shareWithFriends.runOnUiThread(new CallbackRunnable3(0, shareWithFriends, string));
        }
        if (message.what == 71) {
            ActivityHelper activityHelper = shareWithFriends.friendsHelper;
            if (activityHelper != null) {
                activityHelper.hide();
            }
        }
        return false;
    }

    /**
     * In the tournament lobby, each call to helper.hide sits in its own try, so a failure there
     * does not stop the rest of the block.
     */
    private final boolean handleTournamentMessage(Message message) {
        Handler handler = Tournament.uiHandler;
        Tournament tournament = (Tournament) this.host;
        tournament.getClass();
        if (message.what == 70) {
            String string2 = tournament.getResources().getString(R.string.Re_establishing_lost_connection);
            tournament.runOnUiThread(new CenterRunnable(11, string2, tournament));
        }
        int i = message.what;
        if (i == 71) {
            // Code 1000000000 below closes this screen. Unlike most other screens here, this
            // branch does not test 1000000001.
            try {
                tournament.helper.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (message.what == 1000000000) {
            tournament.finish();
        }
        int i2 = message.what;
        if (i2 == 1065) {
            try {
                tournament.helper.hide();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                JSONObject jSONObject = new JSONObject(message.obj.toString());
                tournament.appState.storeInfo.data = jSONObject;
                Intent intent = new Intent(tournament, (Class<?>) Store.class);
                intent.putExtra("DATA", jSONObject.toString());
                intent.putExtra("isTableScreen", false);
                startActivityWithLog(tournament, intent);
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        } else if (i2 == 5002) {
            message.obj.toString();
            try {
                JSONObject jSONObject2 = new JSONObject(message.obj.toString());
                // A reply without flag counts as success.
                boolean z = jSONObject2.has("flag") ? jSONObject2.getBoolean("flag") : true;
                if (!z) {
                    if (jSONObject2.has("errorCode")) {
                        try {
                            tournament.helper.hide();
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        // On failure, progress is hidden only when errorCode exists, and only
                        // errorCode "1020" shows the out-of-chips dialog with Cancel and Buy Now.
                        // Any other code leaves the screen as it is.
                        if (jSONObject2.getString("errorCode").equals("1020")) {
                            String string = tournament.getResources().getString(R.string.outchipmsg);
                            ScreenActionHandler dialogActionListener = new ScreenActionHandler(tournament, 15);
                            tournament.appState.showDialog(tournament, "", "OUT OF CHIPS", string, 2, "Cancel", "Buy Now", "", dialogActionListener);
                        }
                    }
                } else {
                    // On success, the details screen opens with the reply and flagMode "1", and
                    // the lobby closes.
                    Intent intent2 = new Intent(tournament, (Class<?>) Tournment_UseresDetails.class);
                    intent2.putExtra("data", message.obj.toString());
                    intent2.putExtra("flagMode", "1");
                    startActivityWithLog(tournament, intent2);
                    tournament.finish();
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Codes 1065 through 1006 form one else-if chain. 147852 and 5004 are tested on their own
     * after it. Unlike the inbox, there is no outer try, so each JSON step catches its own
     * failure.
     */
    private final boolean handleTournamentDetailsMessage(Message message) {
        Handler handler = Tournment_UseresDetails.handler;
        Tournment_UseresDetails tournment_UseresDetails = (Tournment_UseresDetails) this.host;
        tournment_UseresDetails.getClass();
        int i = message.what;
        AppState appState = tournment_UseresDetails.appState;
        if (i == 1065) {
            // Code 1065 opens Store with the reply and closes the details screen, unlike the
            // lobby, which stays open.
            tournment_UseresDetails.refreshHelper(201);
            try {
                JSONObject jSONObject = new JSONObject(message.obj.toString());
                appState.storeInfo.data = jSONObject;
                Intent intent = new Intent(tournment_UseresDetails, (Class<?>) Store.class);
                intent.putExtra("DATA", jSONObject.toString());
                intent.putExtra("isTableScreen", false);
                startActivityWithLog(tournment_UseresDetails, intent);
                tournment_UseresDetails.finish();
                tournment_UseresDetails.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (i == 70) {
            tournment_UseresDetails.showProgress(tournment_UseresDetails.getResources().getString(R.string.Re_establishing_lost_connection));
        } else if (i == 71) {
            tournment_UseresDetails.refreshHelper(1);
            // After a reconnect (71), a joinState of 2 is reset to 0, a rejoin progress message is
            // shown, and an RJTMT event carrying this user's _id is sent.
            if (appState.joinState == 2) {
                appState.joinState = 0;
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("_id", PreferenceManager.getUid());
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("data", jSONObject2);
                    jSONObject3.put("Event", "RJTMT");
                    tournment_UseresDetails.showProgress(tournment_UseresDetails.getResources().getString(R.string.Re_Joining_Tournament));
                    EventReporter.sendEvent("RJTMT", jSONObject2);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        } else if (i == 5002) {
            tournment_UseresDetails.refreshHelper(2);
            message.obj.toString();
            try {
                JSONObject jSONObject4 = new JSONObject(message.obj.toString());
                // A reply without flag counts as success and is passed, as raw text, to
                // parseTournamentData. flag false is ignored apart from refreshHelper(2).
                boolean z = jSONObject4.has("flag") ? jSONObject4.getBoolean("flag") : true;
                if (z) {
                    tournment_UseresDetails.parseTournamentData(message.obj.toString());
                }
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
        } else if (i == 5000) {
            tournment_UseresDetails.refreshHelper(3);
            message.obj.toString();
            // Code 5000 opens the lobby with the reply and closes this screen.
            Intent intent2 = new Intent(tournment_UseresDetails, (Class<?>) Tournament.class);
            intent2.putExtra("data", message.obj.toString());
            startActivityWithLog(tournment_UseresDetails, intent2);
            tournment_UseresDetails.finish();
            tournment_UseresDetails.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
        } else if (i == 5003) {
            try {
                // Code 5003 dismisses the wait dialog, marks the screen finished and hides the
                // close button. A running timer is cancelled and nulled, and its message text
                // cleared, so the countdown below does not run next to an old one.
                Dialog dialog = appState.waitDialog;
                if (dialog != null && dialog.isShowing()) {
                    appState.waitDialog.dismiss();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            tournment_UseresDetails.isFinished = true;
            tournment_UseresDetails.closeButton.setVisibility(View.GONE);
            CountDownTimer countDownTimer = tournment_UseresDetails.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                tournment_UseresDetails.countDownTimer = null;
                tournment_UseresDetails.messageText.setText("");
                tournment_UseresDetails.messageText.setVisibility(View.GONE);
            }
            message.obj.toString();
            // With status 2 and exactly one paid player, the count is reset to 0 and no countdown
            // starts. In every other case data.limit seeds startCountdown.
            if (tournment_UseresDetails.status == 2 && tournment_UseresDetails.paidPlayerCount == 1) {
                tournment_UseresDetails.paidPlayerCount = 0;
                tournment_UseresDetails.messageText.setText("");
                tournment_UseresDetails.messageText.setVisibility(View.GONE);
            } else {
                try {
                    int i2 = new JSONObject(message.obj.toString()).getJSONObject("data").getInt("limit");
                    appState.getClass();
                    tournment_UseresDetails.startCountdown(i2);
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
            }
        } else if (i == 1006) {
            tournment_UseresDetails.refreshHelper(4);
            try {
                // Code 1006 with flag false shows msg in a dialog when msg is present. With flag
                // true, the table opens with the reply as DATA.
                JSONObject jSONObject5 = new JSONObject(message.obj.toString());
                boolean z2 = jSONObject5.getBoolean("flag");
                AppState appState2 = tournment_UseresDetails.appState;
                if (!z2) {
                    try {
                        if (jSONObject5.has("msg")) {
                            String string = jSONObject5.getString("msg");
                            appState2.showDialog(tournment_UseresDetails, "", tournment_UseresDetails.getResources().getString(R.string.Message), string, 1, tournment_UseresDetails.getResources().getString(R.string.OK), "", "", new ScreenActionHandler(tournment_UseresDetails, 16));
                        }
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } else {
                    // When isPlayingActive is false, this screen finishes first and the table
                    // starts through a PendingIntent with fixed flag values; a failure of send
                    // itself is ignored. When it is true, the table starts directly and this
                    // screen finishes after.
                    boolean isPlayingActive = AppState.isPlayingActive(tournment_UseresDetails);
                    if (!isPlayingActive) {
                        // Relaunch the table through a PendingIntent
                        try {
                            // Both paths set openingTable and launchFromDeepLink and clear
                            // resumeNeeded before the table starts.
                            appState.openingTable = true;
                            appState.resumeNeeded = false;
                            appState.launchFromDeepLink = true;
                            tournment_UseresDetails.finish();
                            Intent intent3 = new Intent(tournment_UseresDetails, PlayingActivity.class);
                            intent3.putExtra("DATA", message.obj.toString());
                            intent3.setFlags(131072);
                            PendingIntent activity = PendingIntent.getActivity(tournment_UseresDetails, 0, intent3, 67108864);
                            try {
                                activity.send(tournment_UseresDetails, 0, intent3);
                            } catch (Exception unused) {
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                    } else {
                        appState.openingTable = true;
                        appState.resumeNeeded = false;
                        appState.launchFromDeepLink = true;
                        Intent intent4 = new Intent(tournment_UseresDetails, PlayingActivity.class);
                        intent4.putExtra("DATA", message.obj.toString());
                        startActivityWithLog(tournment_UseresDetails, intent4);
                        tournment_UseresDetails.finish();
                        tournment_UseresDetails.overridePendingTransition(R.anim.actanim, R.anim.none);
                    }
                }
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        }
        // Code 147852 sets resumeNeeded, marks the table as not showing and closes this screen.
        // Code 5004 below closes it without touching that state.
        if (message.what == 147852) {
            tournment_UseresDetails.refreshHelper(520);
            appState.resumeNeeded = true;
            appState.tableShowing = false;
            tournment_UseresDetails.finish();
            tournment_UseresDetails.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        if (message.what == 5004) {
            tournment_UseresDetails.refreshHelper(5);
            tournment_UseresDetails.finish();
            tournment_UseresDetails.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
        return false;
    }

    /**
     * Logs a fixed line on every call, even for a null intent. The activity is started only when
     * the intent is non-null.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Object obj = this.host;
        switch (this.handlerId) {
            // In the play-with-friends branch, the codes form one else-if chain, so each message
            // runs exactly one block.
            case 0:
                Handler handler = ActivityPlayWithFriends.messageHandler;
                ActivityPlayWithFriends activityPlayWithFriends = (ActivityPlayWithFriends) obj;
                activityPlayWithFriends.getClass();
                int i = message.what;
                if (i == 70) {
                    activityPlayWithFriends.showProgress(activityPlayWithFriends.getString(R.string.Re_establishing_lost_connection));
                } else if (i == 71) {
                    activityPlayWithFriends.hideProgress(1);
                } else {
                    AppState appState = activityPlayWithFriends.appSession;
                    // Code 1006 hides progress and clears resumeNeeded, passes a copy to the
                    // dashboard when its handler exists, and then closes this screen.
                    if (i == 1006) {
                        activityPlayWithFriends.hideProgress(444);
                        appState.resumeNeeded = false;
                        Handler handler2 = Dashboard.dashboardHandler;
                        if (handler2 != null) {
                            // Message.obtain(message) makes a new Message with the same fields.
                            // The original is still in dispatch and cannot be queued again.
                            Message obtain = Message.obtain(message);
                            handler2.sendMessage(obtain);
                        }
                        activityPlayWithFriends.finish();
                    } else if (i == 6695) {
                        activityPlayWithFriends.hideProgress(45);
                        try {
                            JSONObject jSONObject = new JSONObject(message.obj.toString());
                            // Code 6695 shows msg in an alert only when flag is false.
                            if (!jSONObject.getBoolean("flag")) {
                                activityPlayWithFriends.appSession.showDialog(activityPlayWithFriends, "alert", "Alert", jSONObject.getString("msg"), 1, "OK", "", "", new DialogCallback(4));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (i != 678) {
                        // Code 1065 runs UI task 1 and, when obj is present, caches it in
                        // storeInfo and posts it to a runnable on the UI thread. Without obj only
                        // the UI task runs.
                        if (i == 1065) {
                            try {
                                activityPlayWithFriends.runOnUiThread(new PlayWithFriendsUiTask(activityPlayWithFriends, 1));
                                if (message.obj != null) {
                                    JSONObject jSONObject2 = new JSONObject(message.obj.toString());
                                    appState.storeInfo.data = jSONObject2;
                                    activityPlayWithFriends.runOnUiThread(new com.facebook.OooOoo(6, activityPlayWithFriends, jSONObject2));
                                }
                            } catch (JSONException e2) {
                                e2.getMessage();
                            }
                        }
                    } else {
                        // Code 678 fills the table list after hiding progress.
                        activityPlayWithFriends.hideProgress(55);
                        try {
                            JSONObject jSONObject3 = new JSONObject(message.obj.toString());
                            if (jSONObject3.optBoolean("flag")) {
                                // Gson reads data into a list, using the type from
                                // PlayWithFriendListToken.
                                Gson gson = new Gson();
                                Type type = new PlayWithFriendListToken().getType();
                                // A missing data array makes this throw. The exception is caught,
                                // so both layouts keep their previous visibility.
                                ArrayList arrayList = (ArrayList) gson.fromJson(jSONObject3.optJSONArray("data").toString(), type);
                                // flag true with a non-empty list shows the list. flag false, an
                                // empty array or a null result shows the empty state.
                                if (arrayList != null && !arrayList.isEmpty()) {
                                    activityPlayWithFriends.binding.friendsListLayout.setVisibility(View.VISIBLE);
                                    activityPlayWithFriends.binding.emptyStateLayout.setVisibility(View.GONE);
                                    // Tables are sorted ascending by boot value before the adapter
                                    // is built.
                                    arrayList.sort(Comparator.comparingLong(Model.PlayWithFriendTable::getBv));
                                    PlayWithFriendAdapter playWithFriendAdapter = new PlayWithFriendAdapter(arrayList, activityPlayWithFriends);
                                    activityPlayWithFriends.binding.friendsList.setAdapter(playWithFriendAdapter);
                                } else {
                                    activityPlayWithFriends.binding.friendsListLayout.setVisibility(View.GONE);
                                    activityPlayWithFriends.binding.emptyStateLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                activityPlayWithFriends.binding.friendsListLayout.setVisibility(View.GONE);
                                activityPlayWithFriends.binding.emptyStateLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                return false;
            // The buddies, dashboard, playing and slot machine screens handle their own messages
            // through the methods these branches call.
            case 1:
                Handler handler3 = Activity_Buddies.uiHandler;
                ((Activity_Buddies) obj).handleServerMessage(message);
                return false;
            // In the game winner branch, the blocks are separate ifs in one try. Each UI change
            // runs through a runnable posted to the UI thread, and its mode number picks the
            // action.
            case 2:
                Handler handler4 = Activity_GameWinner.uiHandler;
                Activity_GameWinner activity_GameWinner = (Activity_GameWinner) obj;
                activity_GameWinner.getClass();
                int i2 = message.what;
                Object messageObj = message.obj;
                try {
                    if (i2 == 5000) {
                        activity_GameWinner.runOnUiThread(new NavigationRunnable(activity_GameWinner, messageObj, 1));
                    }
                    if (i2 == 70) {
                        activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 4));
                    }
                    if (i2 == 71) {
                        activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 5));
                    }
                    AppState appState2 = activity_GameWinner.state;
                    // Code 1159 from the dashboard runs runnable 6 and sends an empty message 70
                    // to the dashboard. Otherwise it runs runnable 0 and passes 1159 to the
                    // playing screen while a game runs.
                    if (i2 == 1159) {
                        if (appState2.fromDashboard) {
                            activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 6));
                            Handler handler5 = Dashboard.dashboardHandler;
                            if (handler5 != null) {
                                handler5.sendEmptyMessage(70);
                            }
                        } else {
                            activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 0));
                            Handler handler6 = PlayingActivity.playingHandler;
                            if (handler6 != null && appState2.isInGame) {
                                handler6.sendEmptyMessage(1159);
                            }
                        }
                    }
                    // Runnable 1 runs for 1013 only while countDownTimer is null.
                    if (i2 == 1013 && activity_GameWinner.countDownTimer == null) {
                        activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 1));
                    }
                    // Code 1012 is ignored once the screen is finishing or destroyed.
                    if (i2 == 1012 && !activity_GameWinner.isDestroyed() && !activity_GameWinner.isFinishing()) {
                        activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 2));
                    }
                    // Code 1009 runs runnable 3 only when data.uid is this user's uid. It is
                    // copied to the playing screen either way while a game runs.
                    if (i2 == 1009) {
                        JSONObject jSONObject4 = new JSONObject(messageObj.toString()).getJSONObject("data");
                        if (jSONObject4.has("uid") && jSONObject4.getString("uid").equals(PreferenceManager.getUid())) {
                            activity_GameWinner.runOnUiThread(new WinnerActionRunnable(activity_GameWinner, 3));
                        }
                        if (PlayingActivity.playingHandler != null && appState2.isInGame) {
                            Message message2 = new Message();
                            message2.copyFrom(message);
                            PlayingActivity.playingHandler.sendMessage(message2);
                        }
                    }
                    if (i2 == 5051) {
                        activity_GameWinner.runOnUiThread(new NavigationRunnable(activity_GameWinner, messageObj, 0));
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return false;
            case 3:
                return handleInboxMessage(message);
            case 4:
                return handleProfileMessage(message);
            case 5:
                // The VIP store uses separate ifs in one try. 147852 and 1000000001 both close it,
                // and 147852 also hides progress first.
                Handler handler7 = Activity_VIPStore.uiHandler;
                Activity_VIPStore activity_VIPStore = (Activity_VIPStore) obj;
                activity_VIPStore.getClass();
                try {
                    if (message.what == 70) {
                        String string = activity_VIPStore.getString(R.string.Re_establishing_lost_connection);
                        ActivityHelper activityHelper = activity_VIPStore.presenter;
                        if (activityHelper != null) {
                            activityHelper.show("" + string);
                        }
                    }
                    int i4 = message.what;
                    if (i4 == 71 || i4 == 1006) {
                        ActivityHelper activityHelper2 = activity_VIPStore.presenter;
                        if (activityHelper2 != null) {
                            activityHelper2.hide();
                        }
                    }
                    if (message.what == 147852) {
                        ActivityHelper activityHelper3 = activity_VIPStore.presenter;
                        if (activityHelper3 != null) {
                            activityHelper3.hide();
                        }
                        activity_VIPStore.finish();
                        activity_VIPStore.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                    if (message.what == 1065) {
                        ActivityHelper activityHelper4 = activity_VIPStore.presenter;
                        if (activityHelper4 != null) {
                            activityHelper4.hide();
                        }
                        // Code 1065 caches the reply in appConfig.storeInfo and opens Store over
                        // this screen, which stays open.
                        JSONObject jSONObject5 = new JSONObject(message.obj.toString());
                        activity_VIPStore.appConfig.storeInfo.data = jSONObject5;
                        Intent intent = new Intent(activity_VIPStore, (Class<?>) Store.class);
                        intent.putExtra("DATA", jSONObject5.toString());
                        intent.putExtra("isTableScreen", false);
                        startActivityWithLog(activity_VIPStore, intent);
                        activity_VIPStore.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    }
                    if (message.what == 1000000001) {
                        activity_VIPStore.finish();
                        activity_VIPStore.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return false;
            case 6:
                // On the daily bonus screen, 70 and 71 each post a DailyBonusTask to the UI
                // thread, with modes 4 and 5.
                Handler handler8 = DailyBonus.bonusHandler;
                DailyBonus dailyBonus = (DailyBonus) obj;
                dailyBonus.getClass();
                if (message.what == 70) {
                    dailyBonus.runOnUiThread(new DailyBonusTask(dailyBonus, 4));
                }
                if (message.what == 71) {
                    dailyBonus.runOnUiThread(new DailyBonusTask(dailyBonus, 5));
                }
                return false;
            // The dashboard handles its own messages.
            case 7:
                Handler handler9 = Dashboard.dashboardHandler;
                ((Dashboard) obj).handleDashboardMessage(message);
                return false;
            case 8:
                return handleLoginMessage(message);
            case 9:
                // In the tutorial branch, the codes are separate ifs with no outer try. Each JSON
                // step has its own catch except 1035.
                Handler handler10 = New_tutorial.startHandler;
                New_tutorial new_tutorial = (New_tutorial) obj;
                new_tutorial.getClass();
                if (message.what == 70) {
                    new_tutorial.showToast(new_tutorial.getResources().getString(R.string.Re_establishing_lost_connection));
                }
                int i6 = message.what;
                if (i6 == 71 || i6 == 1006) {
                    ActivityHelper activityHelper5 = new_tutorial.helper;
                    if (activityHelper5 != null) {
                        activityHelper5.hide();
                    }
                }
                boolean z = new_tutorial.isFromTable;
                GameState appState3 = new_tutorial.settings;
                // When the tutorial was opened from a table, every message is rebuilt and sent to
                // the playing screen while a game runs. This happens before any local block, so
                // the codes below run on both screens.
                if (z) {
                    Handler handler11 = PlayingActivity.playingHandler;
                    if (handler11 != null && appState3.isInGame) {
                        handler11.sendMessage(handler11.obtainMessage(message.what, message.arg1, message.arg2, message.obj));
                    }
                }
                // Code 1065 caches the reply, opens Store and closes the tutorial.
                if (message.what == 1065) {
                    ActivityHelper activityHelper6 = new_tutorial.helper;
                    if (activityHelper6 != null) {
                        activityHelper6.hide();
                    }
                    try {
                        JSONObject jSONObject6 = new JSONObject(message.obj.toString());
                        appState3.storeInfo.data = jSONObject6;
                        Intent intent2 = new Intent(new_tutorial, (Class<?>) Store.class);
                        intent2.putExtra("DATA", jSONObject6.toString());
                        intent2.putExtra("isTableScreen", false);
                        startActivityWithLog(new_tutorial, intent2);
                        new_tutorial.finish();
                        new_tutorial.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                    } catch (JSONException e7) {
                        e7.printStackTrace();
                    }
                }
                // Code 1006 with flag true opens the table with the reply and closes the tutorial.
                // With flag false it shows msg when present.
                if (message.what == 1006) {
                    ActivityHelper activityHelper7 = new_tutorial.helper;
                    if (activityHelper7 != null) {
                        activityHelper7.hide();
                    }
                    try {
                        JSONObject jSONObject7 = new JSONObject(message.obj.toString());
                        message.obj.toString();
                        if (!jSONObject7.getBoolean("flag")) {
                            if (jSONObject7.has("msg")) {
                                String string2 = jSONObject7.getString("msg");
                                new_tutorial.showAlertDialog(new_tutorial.getResources().getString(R.string.Message), string2);
                            }
                        } else {
                            Intent intent3 = new Intent(new_tutorial, PlayingActivity.class);
                            intent3.putExtra("DATA", message.obj.toString());
                            startActivityWithLog(new_tutorial, intent3);
                            new_tutorial.finish();
                        }
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    }
                }
                if (message.what == 1000000001) {
                    new_tutorial.finish();
                    new_tutorial.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
                // On code 1035, a failed reply passes errorCode to SwitchRunnable3 mode 29.
                if (message.what == 1035) {
                    ActivityHelper activityHelper8 = new_tutorial.helper;
                    if (activityHelper8 != null) {
                        activityHelper8.hide();
                    }
                    try {
                        JSONObject jSONObject8 = new JSONObject(message.obj.toString());
                        if (jSONObject8.getBoolean("flag")) {
                            jSONObject8.getJSONObject("data").getString("tbid");
                        } else {
                            String string3 = jSONObject8.getString("errorCode");
                            new_tutorial.runOnUiThread(new SwitchRunnable3(29, new_tutorial, string3));
                        }
                    } catch (JSONException e10) {
                        // Unlike the other blocks, a JSON error here is rethrown unchecked, so it
                        // leaves handleMessage instead of being printed.
                        throw new RuntimeException(e10);
                    }
                }
                return false;
            case 10:
                Handler handler12 = PlayingActivity.playingHandler;
                ((PlayingActivity) obj).handlePlayingMessage(message);
                return false;
            case 11:
                return handleTableMessage(message);
            case 12:
                return handleShareMessage(message);
            case 13:
                SlotMachine.handleSocketMessage((SlotMachine) obj, message);
                return false;
            case 14:
                return handleStoreMessage(message);
            case 15:
                return handleTournamentMessage(message);
            case 16:
                return handleTournamentDetailsMessage(message);
            case 17:
                // This is the one branch whose result is not fixed at false: it returns whatever
                // the static helper returns.
                return com.applovin.impl.gc.OooO00o((com.applovin.impl.gc) obj, message);
            default:
                // The invite screen is reached for any handlerId outside 0 to 17.
                Handler handler13 = new_invite_playing.messageHandler;
                new_invite_playing new_invite_playingVar = (new_invite_playing) obj;
                new_invite_playingVar.getClass();
                if (message.what == 70) {
                    new_invite_playingVar.ToastMessage(new_invite_playingVar.getString(R.string.Re_establishing_lost_connection));
                }
                int i7 = message.what;
                if (i7 == 71 || i7 == 1006) {
                    ActivityHelper activityHelper9 = new_invite_playingVar.activityHelper;
                    if (activityHelper9 != null) {
                        activityHelper9.hide();
                    }
                }
                // Every message is first rebuilt through obtainMessage and sent to the playing
                // screen while a game runs, before the local blocks.
                Handler handler14 = PlayingActivity.playingHandler;
                AppState appState4 = new_invite_playingVar.appState;
                if (handler14 != null && appState4.isInGame) {
                    handler14.sendMessage(handler14.obtainMessage(message.what, message.arg1, message.arg2, message.obj));
                }
                // Code 893 hides progress and shows the empty-state text and button. A payload
                // without data throws before the views change.
                if (message.what == 893) {
                    ActivityHelper activityHelper10 = new_invite_playingVar.activityHelper;
                    if (activityHelper10 != null) {
                        activityHelper10.hide();
                    }
                    try {
                        boolean optBoolean = new JSONObject(message.obj.toString()).getJSONObject("data").optBoolean("hasFriends", false);
                        new_invite_playingVar.txt_text.setVisibility(View.VISIBLE);
                        new_invite_playingVar.txt_Play_now.setVisibility(View.VISIBLE);
                        // data.hasFriends picks the text. On a public table (isPrivate 0) the
                        // button also reads Ok. On a private one the button label is left as it
                        // was.
                        if (optBoolean) {
                            if (new_invite_playingVar.isPrivate == 0) {
                                new_invite_playingVar.txt_Play_now.setText("Ok");
                                new_invite_playingVar.txt_text.setText(new_invite_playingVar.getResources().getString(R.string.you_have_no_friends_for_invite_online_txt_public_table));
                            } else {
                                new_invite_playingVar.txt_text.setText(new_invite_playingVar.getResources().getString(R.string.you_have_no_friends_for_invite_online_txt));
                            }
                        } else if (new_invite_playingVar.isPrivate == 0) {
                            new_invite_playingVar.txt_Play_now.setText("Ok");
                            new_invite_playingVar.txt_text.setText(new_invite_playingVar.getResources().getString(R.string.you_have_no_friends_for_invite_public_table));
                        } else {
                            new_invite_playingVar.txt_text.setText(new_invite_playingVar.getResources().getString(R.string.you_have_no_friends_for_invite));
                        }
                    } catch (JSONException e11) {
                        e11.printStackTrace();
                    }
                }
                int i8 = message.what;
                if (i8 == 1) {
                    // The index comes from the adapter id array of the current list mode. A list
                    // mode other than 0 or 1 gives 0 but marks nothing, and an id that is not
                    // found gives -1. In both cases no box is checked, the count below stays 0,
                    // and UiActionTask 13 runs instead of an MJTR send.
                    int indexOf = new_invite_playingVar.selectedTab == 0 ? Arrays.asList(new_invite_playingVar.onlineAdapterIds).indexOf(message.obj.toString()) : new_invite_playingVar.selectedTab == 1 ? Arrays.asList(new_invite_playingVar.buddyAdapterIds).indexOf(message.obj.toString()) : 0;
                    // Code 1 carries the picked id in obj. A found id sets both the lasting
                    // checked flag and the adapter-checked flag at that index, and it is added to
                    // the tab's selected list.
                    ArrayList arrayList2 = new_invite_playingVar.buddySelected;
                    ArrayList arrayList3 = new_invite_playingVar.onlineSelected;
                    if (indexOf != -1) {
                        if (new_invite_playingVar.selectedTab == 0) {
                            new_invite_playingVar.onlineChecked[indexOf] = true;
                            new_invite_playingVar.onlineAdapterChecked[indexOf] = true;
                            arrayList3.add(message.obj.toString());
                        } else if (new_invite_playingVar.selectedTab == 1) {
                            new_invite_playingVar.buddyChecked[indexOf] = true;
                            new_invite_playingVar.buddyAdapterChecked[indexOf] = true;
                            arrayList2.add(message.obj.toString());
                        }
                    }
                    // Invite all dims to alpha 0.5 and stops taking clicks once the selected list
                    // is as long as the tab's id array. With 3 online ids, the third pick dims it.
                    if (new_invite_playingVar.selectedTab == 0) {
                        if (arrayList3.size() == new_invite_playingVar.onlineIds.length) {
                            ViewUtils.setViewAlpha(new_invite_playingVar.inviteAllButton, 0.5f);
                            new_invite_playingVar.inviteAllButton.setClickable(false);
                        } else {
                            ViewUtils.setViewAlpha(new_invite_playingVar.inviteAllButton, 1.0f);
                            new_invite_playingVar.inviteAllButton.setClickable(true);
                        }
                    } else if (new_invite_playingVar.selectedTab == 1) {
                        if (arrayList2.size() == new_invite_playingVar.buddyIds.length) {
                            ViewUtils.setViewAlpha(new_invite_playingVar.inviteAllButton, 0.5f);
                            new_invite_playingVar.inviteAllButton.setClickable(false);
                        } else {
                            ViewUtils.setViewAlpha(new_invite_playingVar.inviteAllButton, 1.0f);
                            new_invite_playingVar.inviteAllButton.setClickable(true);
                        }
                    }
                    try {
                        // The receiver list is built from the adapter-checked flags, which are
                        // cleared right after. Each code 1 therefore sends only the ids marked
                        // since the last send, while the checked arrays and selected lists keep
                        // the full history.
                        JSONArray jSONArray = new JSONArray();
                        int i9 = 0;
                        if (new_invite_playingVar.selectedTab == 0) {
                            for (int i10 = 0; i10 < new_invite_playingVar.onlineAdapterIds.length; i10++) {
                                if (new_invite_playingVar.onlineAdapterChecked[i10]) {
                                    jSONArray.put(new_invite_playingVar.onlineAdapterIds[i10]);
                                    i9++;
                                }
                            }
                        } else if (new_invite_playingVar.selectedTab == 1) {
                            for (int i11 = 0; i11 < new_invite_playingVar.buddyAdapterIds.length; i11++) {
                                if (new_invite_playingVar.buddyAdapterChecked[i11]) {
                                    jSONArray.put(new_invite_playingVar.buddyAdapterIds[i11]);
                                    i9++;
                                }
                            }
                        }
                        JSONObject jSONObject9 = new JSONObject();
                        try {
                            // ReceiverIds, bv and gut are added only when a current table exists.
                            // Without a table, MJTR still goes out with an empty object if any id
                            // was marked.
                            if (appState4.currentTable != null) {
                                jSONObject9.put("ReceiverIds", jSONArray);
                                jSONObject9.put("bv", appState4.currentTable.buyIn);
                                jSONObject9.put("gut", appState4.currentTable.gameTag);
                            }
                        } catch (Exception e12) {
                            e12.printStackTrace();
                        }
                        // The tab's adapter-checked flags are cleared before the send, so the same
                        // ids are not sent again on the next pick.
                        if (new_invite_playingVar.selectedTab == 0) {
                            Arrays.fill(new_invite_playingVar.onlineAdapterChecked, false);
                        } else if (new_invite_playingVar.selectedTab == 1) {
                            Arrays.fill(new_invite_playingVar.buddyAdapterChecked, false);
                        }
                        // No marked id runs UiActionTask 13 instead of sending an MJTR event.
                        if (i9 > 0) {
                            EventReporter.sendEvent("MJTR", jSONObject9);
                        } else {
                            new_invite_playingVar.runOnUiThread(new UiActionTask(new_invite_playingVar, 13));
                        }
                    } catch (Exception e13) {
                        e13.printStackTrace();
                    }
                } else if (i8 == 1051) {
                    ActivityHelper activityHelper11 = new_invite_playingVar.activityHelper;
                    if (activityHelper11 != null) {
                        activityHelper11.hide();
                    }
                    try {
                        // The whole response is passed to inviteDataLoad after the helper is
                        // hidden.
                        new_invite_playingVar.inviteDataLoad(new JSONObject(message.obj.toString()));
                    } catch (JSONException e14) {
                        e14.printStackTrace();
                    }
                }
                // Code 5020 updates the waiting line for the current table and does nothing when
                // there is no table. When hideWaiting is set, the line is hidden and blanked.
                if (message.what == 5020) {
                    TableInfo tableInfo = appState4.currentTable;
                    if (tableInfo != null) {
                        if (appState4.hideWaiting) {
                            new_invite_playingVar.txt_msg_wait.setVisibility(View.INVISIBLE);
                            new_invite_playingVar.txt_msg_wait.setText("");
                        } else {
                            Object[] objArr = new Object[1];
                            // The count shown is 3 minus activePlayers. With 1 active player the
                            // line reads Waiting for 2 more players..
                            int remaining = 3 - tableInfo.activePlayers;
                            new_invite_playingVar.txt_msg_wait.setVisibility(View.VISIBLE);
                            objArr[0] = Integer.valueOf(remaining);
                            new_invite_playingVar.txt_msg_wait.setText(String.format("Waiting for %d more players..", objArr));
                        }
                    }
                }
                // Code 1000000001 closes the invite screen with the exit animation.
                if (message.what == 1000000001) {
                    new_invite_playingVar.finish();
                    new_invite_playingVar.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    return false;
                }
                return false;
        }
    }
}
