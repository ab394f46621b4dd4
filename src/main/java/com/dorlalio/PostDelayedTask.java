/*
 * Runs one of two follow-ups on reset, picked by mode. Mode 0 clears the activity's pending task
 * and, after 350 ms, posts a CenterRunnable built from the JSONObject payload. Every other mode
 * sends the LT event, forwards the Message payload to the dashboard handler and finishes the
 * activity.
 */
package com.dorlalio;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

public final class PostDelayedTask extends RtcStatsAnalyzer {
    public final int mode;
    public final PlayingActivity activity;
    public final Object payload;

    public PostDelayedTask(PlayingActivity activity, Object payload, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                activity.pendingTask = null;
                Handler uiHandler = PlayingActivity.uiHandler;
                if (uiHandler != null) {
                    uiHandler.postDelayed(new CenterRunnable(3, new ActivityHolder(activity), (JSONObject) payload), 350L);
                }
                return;
            default:
                CommonUtils.sendEmptyEvent("LT");
                if (Dashboard.messageHandler != null) {
                    // A copy is sent, so the payload Message itself is never queued, which it
                    // can't be if it is already in use.
                    Message message = new Message();
                    message.copyFrom((Message) payload);
                    Dashboard.messageHandler.sendMessage(message);
                }
                activity.finish();
                return;
        }
    }
}
