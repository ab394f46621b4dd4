/*
 * Handles the IME action key for two text fields of Activity_Buddies, chosen by type: type 0 is
 * the friend search box, and any other type is the chat message box. Search rejects the user's own
 * unique ID and otherwise sends the trimmed ID as an IU request. Chat appends the message to the
 * local list, refreshes the adapter and sends it as PC to lastSenderId, which ActionClickListener
 * sets when a buddy is tapped.
 */
package com.dorlalio;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final int type;
    public final Activity_Buddies buddies;

    public EditorActionListener2(Activity_Buddies buddies, int i) {
        this.type = i;
        this.buddies = buddies;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        boolean handled = false;
        Activity_Buddies buddies2 = this.buddies;
        switch (this.type) {
            case 0:
                // Only action code 3 is handled, and it returns true even when nothing was sent,
                // so the event is consumed; other codes return false.
                if (i2 == 3) {
                    try {
                        // The input is lowercased and trimmed but uniqueId is only lowercased:
                        // input ' AB12 ' against uniqueId 'ab12' matches and is rejected.
                        if (buddies2.searchDataInput.getText().toString().toLowerCase().trim().equals(buddies2.appState.uniqueId.toLowerCase())) {
                            buddies2.searchDataInput.setText("");
                            buddies2.showMessage("It's your own Unique ID, please enter your friend ID!");
                        } else if (!buddies2.searchDataInput.getText().toString().trim().isEmpty()) {
                            JSONObject jSONObject = new JSONObject();
                            // The IU payload keeps the input's original case; only surrounding
                            // spaces are removed.
                            jSONObject.put("unique_id", buddies2.searchDataInput.getText().toString().trim());
                            buddies2.showProgress(buddies2.getResources().getString(R.string.PleaseWait));
                            ApiClient.sendEvent("IU", jSONObject);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handled = true;
                }
                return handled;
            default:
                if (i2 == EditorInfo.IME_ACTION_SEND) {
                    if (!buddies2.messageInput.getText().toString().trim().isEmpty()) {
                        ValueBundle chatMessage = new ValueBundle();
                        AppState appState = buddies2.appState;
                        chatMessage.fourth = appState.avatarPath;
                        chatMessage.second = buddies2.messageInput.getText().toString().trim();
                        chatMessage.first = PreferenceManager.getUserName();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        // The pattern writes a literal Z, so the formatter is pinned to GMT to
                        // make the timestamp match that suffix.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        chatMessage.third = simpleDateFormat.format(Calendar.getInstance().getTime());
                        // The message is added to messages before PC is sent and is not removed
                        // afterwards.
                        buddies2.messages.add(chatMessage);
                        BaseAdapter messageAdapter = buddies2.messageAdapter;
                        if (messageAdapter != null) {
                            messageAdapter.notifyDataSetChanged();
                        }
                        JSONObject jSONObject2 = new JSONObject();
                        try {
                            jSONObject2.put("tu", buddies2.lastSenderId);
                            // The text is read again here, so the field must not be cleared before
                            // this point.
                            jSONObject2.put("m", buddies2.messageInput.getText().toString().trim());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        ApiClient.sendEvent("PC", jSONObject2);
                        buddies2.messageInput.setText("");
                        InputMethodManager inputMethodManager = (InputMethodManager) buddies2.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(buddies2.messageInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    } else {
                        // Blank input sends nothing and only plays emptyTextAnim on the field.
                        buddies2.messageInput.startAnimation(buddies2.emptyTextAnim);
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
