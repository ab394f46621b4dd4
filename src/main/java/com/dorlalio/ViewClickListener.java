/*
 * Handles clicks on leaderboard rows. Each listener holds the adapter, a row position and an
 * action code. On click it sets the adapter helper's state to 6 and, only when the clicked view is
 * visible, posts a Message built from that row's user data to Leaderboard.mainHandler.
 */
package com.dorlalio;

import android.os.Message;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final LeaderboardAdapter owner;
    public final int position;

    public ViewClickListener(LeaderboardAdapter owner, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 sends uid and un as message 501, action 1 sends message 509, and any other code
        // sends ToUserId and un as message 500.
        switch (this.action) {
            case 0: {
                int index = this.position;
                this.owner.activityHelper.setState(6);
                // A value of 0 is View.VISIBLE; an invisible or gone view gets only the state
                // change.
                if (view.getVisibility() == 0) {
                    JSONObject json = new JSONObject();
                    try {
                        // position must be within the bounds of userIds and userNames, otherwise
                        // this throws ArrayIndexOutOfBoundsException. A JSONException is printed
                        // and the message is still sent with whatever keys were already put.
                        json.put("uid", this.owner.userIds[index]);
                        json.put("un", this.owner.userNames[index]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = 501;
                    message.obj = json;
                    Leaderboard.mainHandler.sendMessage(message);
                    return;
                }
                return;
            }
            case 1: {
                int index = this.position;
                this.owner.activityHelper.setState(6);
                if (view.getVisibility() == 0) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("uid", this.owner.userIds[index]);
                        json.put("action", "send");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = 509;
                    // The handler gets the row through arg1 and no obj; for example, clicking row
                    // 3 sends what 509 with arg1 3.
                    message.arg1 = index;
                    Leaderboard.mainHandler.sendMessage(message);
                    return;
                }
                return;
            }
            default: {
                int index = this.position;
                this.owner.activityHelper.setState(6);
                if (view.getVisibility() == 0) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("ToUserId", this.owner.userIds[index]);
                        json.put("un", this.owner.userNames[index]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Message message = new Message();
                    message.what = 500;
                    message.obj = json;
                    Leaderboard.mainHandler.sendMessage(message);
                    return;
                }
                return;
            }
        }
    }
}
