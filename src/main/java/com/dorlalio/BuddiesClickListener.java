/*
 * Handles clicks on the buddies screen, choosing an action by the type fixed at construction and
 * acting on the Activity_Buddies it holds. Every branch first records event 6 through the
 * activity's eventTracker. Type 0 closes a chat thread and sends a GCTH event, type 1 appends a
 * chat message and sends it as a PC event, type 2 closes the user info dialog, and any other type
 * tries to take the user to a friend's table. Failures inside the try blocks are printed and the
 * click handling carries on.
 */
package com.dorlalio;

import android.view.View;
import android.widget.BaseAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONObject;

import utils.PreferenceManager;

public final class BuddiesClickListener implements View.OnClickListener {
    /**
     * Read only in onClick; 0, 1 and 2 have their own branches and every other value falls to the
     * table-joining branch.
     */
    public  final int type;
    public final Activity_Buddies buddies;

    public BuddiesClickListener(Activity_Buddies buddies, int type_) {
        this.type = type_;
        this.buddies = buddies;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity_Buddies b = this.buddies;
                ((Activity_Buddies) b).eventTracker.trackEvent(6);
                ((Activity_Buddies) b).isInGame = false;
                try {
                    JSONObject object = new JSONObject();
                    object.put("fu", (((Activity_Buddies) b).lastSenderId));
                    // pendingCardIndex is reset only when sendEvent returns without throwing,
                    // since the reset sits after it in the same try block.
                    ApiClient.sendEvent("GCTH", object);
                    ((Activity_Buddies) b).appState.pendingCardIndex = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Activity_Buddies) b).messageAdapter = null;
                if (((Activity_Buddies) b).messageDialog != null && ((Activity_Buddies) b).messageDialog.isShowing()) {
                    (((Activity_Buddies) b).messageDialog).dismiss();
                }
                break;
            case 1:
                b = this.buddies;
                ((Activity_Buddies) b).eventTracker.trackEvent(6);
                // Blank or whitespace-only input sends nothing and plays buttonClickAnim on the
                // field instead.
                if (!b.messageInput.getText().toString().trim().isEmpty()) {
                    ValueBundle message = new ValueBundle();
                    message.second = b.messageInput.getText().toString().trim();
                    message.first = PreferenceManager.getUserName();
                    message.fourth = b.appState.avatarPath;
                    // The Z is a quoted literal, so the text is a true UTC time only because the
                    // zone is set to GMT on the next line; precision is milliseconds.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    String timestamp = format.format(Calendar.getInstance().getTime());
                    message.third = timestamp;
                    b.messages.add(message);
                    BaseAdapter adapter = b.messageAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    JSONObject payload = new JSONObject();

                    try {
                        payload.put("tu", b.lastSenderId);
                        payload.put("m", b.messageInput.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ApiClient.sendEvent("PC", payload);
                    // Clearing must come after the payload is built, because the payload reads the
                    // same input text again.
                    b.messageInput.setText("");
                } else {
                    b.messageInput.startAnimation(b.buttonClickAnim);
                }
                break;
            case 2:
                b = this.buddies;
                ((Activity_Buddies) b).eventTracker.trackEvent(6);
                if (((Activity_Buddies) b).userInfoDialog != null && ((Activity_Buddies) b).userInfoDialog.isShowing()) {
                    ((Activity_Buddies) b).userInfoDialog.dismiss();
                }
                break;
            default:
                b = this.buddies;
                ((Activity_Buddies) b).eventTracker.trackEvent(6);
                // This reads appState.isInGame, a different field from the activity's own isInGame
                // that type 0 clears.
                if (((Activity_Buddies) b).appState.isInGame) {
                    // Strictly greater: with chips equal to bootValue, say 500 and 500, the
                    // out-of-chips dialog is shown instead.
                    if (((Activity_Buddies) b).appState.chips > ((Activity_Buddies) b).bootValue) {
                        try {
                            TableInfo tableInfo = ((Activity_Buddies) b).appState.tableInfo;
                            // A tableInfo whose roomId equals playingUserId shows the
                            // already-in-table dialog; a null tableInfo or any other id asks to
                            // confirm moving to that table.
                            if (tableInfo != null && tableInfo.roomId.equals(((Activity_Buddies) b).playingUserId)) {
                                ((Activity_Buddies) b).showAlreadyInTableDialog();
                            } else {
                                ((Activity_Buddies) b).confirmGoToTable(((Activity_Buddies) b).playingUserId);
                            }

                            if (((Activity_Buddies) b).userInfoDialog != null && ((Activity_Buddies) b).userInfoDialog.isShowing()) {
                                ((Activity_Buddies) b).userInfoDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (((Activity_Buddies) b).userInfoDialog != null && ((Activity_Buddies) b).userInfoDialog.isShowing()) {
                            ((Activity_Buddies) b).userInfoDialog.dismiss();
                        }

                        ((Activity_Buddies) b).showOutOfChipsDialog();
                    }
                } else {
                    ((Activity_Buddies) b).joinFriendTable(((Activity_Buddies) b).playingUserId);
                }

                // Runs after every path of this branch, so the user info dialog is closed even
                // when an exception was caught above.
                if (((Activity_Buddies) b).userInfoDialog != null && ((Activity_Buddies) b).userInfoDialog.isShowing()) {
                    ((Activity_Buddies) b).userInfoDialog.dismiss();
                }
        }

    }
}
