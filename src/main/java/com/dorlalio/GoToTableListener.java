package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Go To Table" on the buddies screen's busy-user dialog (second button, status 1): joins the
 * table the buddy plays on, named by the "_id" of the user-info reply.
 */
public final class GoToTableListener implements StatusListener2 {

    public final Activity_Buddies buddies;
    public final Long bootValue;
    public final String result;
    public final int kind;

    public GoToTableListener(Activity_Buddies buddies, Long bootValue, String result, int kind) {
        this.buddies = buddies;
        this.bootValue = bootValue;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onStatusChanged(int status) {
        if (status != 1) {
            return;
        }
        try {
            buddies.joinFriendTable(new JSONObject(result).getJSONObject("data").getString("_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
