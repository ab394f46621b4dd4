/*
 * Handles taps on the two inbox row buttons by sending a Message to the InboxAdapter's handler
 * after calling trackEvent(6). Mode 0 puts the row position in arg1. Any other mode reads the
 * row's "_id" from its RequestData params and sends it as a JSON string in obj.
 */
package com.dorlalio;

import android.os.Message;
import android.view.View;

import org.json.JSONObject;

public final class ButtonClickListener2 implements View.OnClickListener {

    public final InboxAdapter adapter;

    public final int position;
    public final int mode;

    public ButtonClickListener2(InboxAdapter owner, int pos, int mode) {
        this.mode = mode;
        adapter = owner;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            // Default is written first, but mode 0 still goes to case 0; default takes every other
            // mode.
            default:
                Message goMsg;
                // If "_id" is missing, a JSONException is caught here, so the event is still
                // tracked but no message is sent.
                try {
                    adapter.manager.trackEvent(6);

                    JSONObject data = new JSONObject();
                    data.put("_id", ((RequestData)adapter.items.get(position)).params.getString("_id"));

                    goMsg = new Message();
                    goMsg.what = 508;
                    goMsg.obj = data.toString();
                    adapter.handler.sendMessage(goMsg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 0:
                // Inject a GO click
                adapter.manager.trackEvent(6);

                goMsg = new Message();
                goMsg.what = 500;
                goMsg.arg1 = position;
                adapter.handler.sendMessage(goMsg);
                break;
        }
    }
}
