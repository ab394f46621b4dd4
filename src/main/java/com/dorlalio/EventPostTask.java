/*
 * Sends a stored event name and JSON payload through EventReporter when reset is called, so it can
 * be queued now and fired later.
 */
package com.dorlalio;

import java.util.Objects;

import org.json.JSONObject;

public final class EventPostTask extends RtcStatsAnalyzer {

    public final PlayingActivity activity;
    public final String eventName;
    public final JSONObject payload;

    public EventPostTask(PlayingActivity activity, JSONObject payload, String eventName) {
        this.activity = activity;
        this.payload = payload;
        this.eventName = eventName;
    }

    @Override
    public final void reset() {
        Objects.toString(activity.pendingTask);
        EventReporter.sendEvent(this.eventName, this.payload);
    }
}
