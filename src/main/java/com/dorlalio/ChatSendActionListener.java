/*
 * Handles the send action of a text field on four screens, chosen by screenIndex: 0 is the inbox,
 * 1 the profile, 2 the chat screen and any other value the leaderboard. For the inbox, profile and
 * leaderboard, non-empty trimmed text becomes a local message row shown at once and is sent to the
 * server as a "PC" event. The field is then cleared and the keyboard hidden. Blank text only plays
 * that screen's empty-text animation. The chat screen hands the whole send to its own sendChatMsg.
 */
package com.dorlalio;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class ChatSendActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects the branch in onEditorAction. It must match the concrete type of screen, since each
     * branch casts screen to one activity class and a mismatch throws ClassCastException.
     */
    public final int screenIndex;

    public final BaseActivity screen;

    public ChatSendActionListener(BaseActivity activity, int i) {
        this.screenIndex = i;
        this.screen = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseActivity activity = this.screen;
        // 4 is the "send" IME action
        if (i != 4) {
            // Returning false leaves every other IME action to the field's default handling.
            return false;
        }
        // Every case returns true, so the send action is consumed even when the text was blank.
        switch (this.screenIndex) {
            case 0:
                // Because the text is trimmed, a field holding only spaces counts as empty and
                // plays the animation instead of sending.
                if (((Activity_Inbox) activity).messageEdit.getText().toString().trim().length() > 0) {
                    Activity_Inbox inboxActivity = (Activity_Inbox) activity;
                    // The row keeps the sender name in first, the trimmed text in second, the send
                    // time in third and the avatar path in fourth, the same layout the other two
                    // cases use.
                    ValueBundle message = new ValueBundle();
                    message.fourth = inboxActivity.appConfig.avatarPath;
                    message.second = inboxActivity.messageEdit.getText().toString().trim();
                    message.first = PreferenceManager.getUserName();
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    // The pattern writes Z as a literal, so the zone is set to GMT to make the
                    // stamp true UTC. With the device zone, it would be local time marked as Z.
                    dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                    message.third = dateFormatter.format(Calendar.getInstance().getTime());
                    // The row is added to the local list before the server event goes out, so it
                    // appears without waiting for the server. The null check skips the refresh
                    // when no adapter is attached.
                    inboxActivity.hubItems.add(message);
                    BaseAdapter baseAdapter = inboxActivity.hubAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                    // The event body carries a screen-specific value under "tu" (draftText here,
                    // userId on the profile, pendingTableId on the leaderboard) and the trimmed
                    // text under "m".
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("tu", inboxActivity.draftText);
                        // The text is read here, before the field is cleared below; clearing it
                        // first would send an empty "m".
                        jSONObject.put("m", inboxActivity.messageEdit.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ApiClient.sendEvent("PC", jSONObject);
                    inboxActivity.messageEdit.setText("");
                    InputMethodManager inputMethodManager = (InputMethodManager) inboxActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                        inputMethodManager.hideSoftInputFromWindow(inboxActivity.messageEdit.getWindowToken(), 2);
                    }
                } else {
                    ((Activity_Inbox) activity).messageEdit.startAnimation(((Activity_Inbox) activity).emptyTextAnimation);
                }
                return true;
            case 1:
                // Same steps as the inbox case, using the profile's messageEditText, messageList
                // and messageAdapter.
                if (((Activity_New_Profile) activity).messageEditText.getText().toString().trim().length() > 0) {
                    Activity_New_Profile activity_new_profile = (Activity_New_Profile) activity;
                    ValueBundle message2 = new ValueBundle();
                    message2.fourth = activity_new_profile.appState.avatarPath;
                    message2.second = activity_new_profile.messageEditText.getText().toString().trim();
                    message2.first = PreferenceManager.getUserName();
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT"));
                    message2.third = simpleDateFormat2.format(Calendar.getInstance().getTime());
                    activity_new_profile.messageList.add(message2);
                    BaseAdapter baseAdapter2 = activity_new_profile.messageAdapter;
                    if (baseAdapter2 != null) {
                        baseAdapter2.notifyDataSetChanged();
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        jSONObject2.put("tu", activity_new_profile.userId);
                        jSONObject2.put("m", activity_new_profile.messageEditText.getText().toString().trim());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    ApiClient.sendEvent("PC", jSONObject2);
                    activity_new_profile.messageEditText.setText("");
                    InputMethodManager inputMethodManager2 = (InputMethodManager) activity_new_profile.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(activity_new_profile.messageEditText.getWindowToken(), 2);
                    }
                } else {
                    ((Activity_New_Profile) activity).messageEditText.startAnimation(((Activity_New_Profile) activity).emptyTextAnimation);
                }
                return true;
            case 2:
                // Unlike the other cases, this one makes no emptiness check and adds no local row;
                // all of that is left to sendChatMsg.
                Handler handler = Chat_screen.mainHandler;
                ((Chat_screen) activity).sendChatMsg();
                return true;
            default:
                // Reached for any screenIndex other than 0 to 2. The leaderboard's searchInput
                // serves as the message field, and pendingList with progressHolder serve as the
                // message list and adapter.
                if (((Leaderboard) activity).searchInput.getText().toString().trim().length() > 0) {
                    Leaderboard leaderboard = (Leaderboard) activity;
                    ValueBundle message3 = new ValueBundle();
                    message3.fourth = leaderboard.gameState.appState.avatarPath;
                    message3.second = leaderboard.searchInput.getText().toString().trim();
                    message3.first = PreferenceManager.getUserName();
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("GMT"));
                    message3.third = simpleDateFormat3.format(Calendar.getInstance().getTime());
                    leaderboard.pendingList.add(message3);
                    BaseAdapter baseAdapter3 = leaderboard.progressHolder;
                    if (baseAdapter3 != null) {
                        baseAdapter3.notifyDataSetChanged();
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    try {
                        jSONObject3.put("tu", leaderboard.pendingTableId);
                        jSONObject3.put("m", leaderboard.searchInput.getText().toString().trim());
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    ApiClient.sendEvent("PC", jSONObject3);
                    leaderboard.searchInput.setText("");
                    InputMethodManager inputMethodManager3 = (InputMethodManager) leaderboard.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager3 != null) {
                        inputMethodManager3.hideSoftInputFromWindow(leaderboard.searchInput.getWindowToken(), 2);
                    }
                } else {
                    ((Leaderboard) activity).searchInput.startAnimation(((Leaderboard) activity).emptyTextAnim);
                }
                return true;
        }
    }
}
