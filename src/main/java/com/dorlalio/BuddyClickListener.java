/*
 * Routes taps on a buddy grid cell to the Activity_Buddies screen that hosts the adapter. Modes 0
 * and 1 behave the same: they track event 6 and open private chat selection for the item's path.
 * Any other mode debounces the tap, records the item as the selected friend on the activity, and
 * posts message 501 carrying the uid as JSON to the activity's static uiHandler. Every mode casts
 * owner.host to Activity_Buddies, so the adapter must be hosted by that activity.
 */
package com.dorlalio;

import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuddyClickListener implements View.OnClickListener {

    public final int mode;
    public final BuddyGridAdapter owner;
    public final ListItem item;

    public BuddyClickListener(BuddyGridAdapter owner, ListItem item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity_Buddies buddies = (Activity_Buddies) owner.host;
                buddies.eventTracker.trackEvent(6);
                Activity_Buddies.handlePrivateChatSelection(buddies, item.path);
                return;
            }
            case 1: {
                Activity_Buddies buddies = (Activity_Buddies) owner.host;
                buddies.eventTracker.trackEvent(6);
                Activity_Buddies.handlePrivateChatSelection(buddies, item.path);
                return;
            }
            default: {
                // Only a VISIBLE view (value 0) reacts; invisible or gone cells ignore the click.
                if (view.getVisibility() == 0) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Activity_Buddies buddies = (Activity_Buddies) owner.host;
                    // ignore clicks within one second of the previous one
                    if (elapsedRealtime - buddies.lastClickTime >= 1000L) {
                        // lastClickTime only moves on an accepted click, so the one-second window
                        // counts from the last accepted tap: a tap at 4500 ms is taken, one at
                        // 5000 ms is dropped, and one at 5600 ms is taken.
                        buddies.lastClickTime = SystemClock.elapsedRealtime();
                        buddies.eventTracker.trackEvent(6);
                        ListItem record = item;
                        // The selected id and name are stored before the message is built, so they
                        // change even when uiHandler is null and nothing is posted.
                        buddies.selectedFriendId = record.path;
                        buddies.playerName = record.name;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("uid", record.path);
                            if (Activity_Buddies.uiHandler != null) {
                                Message message = new Message();
                                message.what = 501;
                                message.obj = object;
                                Activity_Buddies.uiHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
