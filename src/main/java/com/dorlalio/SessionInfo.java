package com.dorlalio;

import android.content.Context;

/**
 * One app-event session: when it started, its last event, how often it was interrupted and the
 * gap since the session before. save() keeps the times in the SDK's preferences.
 */
public final class SessionInfo {
    public Long startTime;
    public Long endTime;
    public int interruptions;
    public Long timeSincePrevious;
    public JsonValueWriter launchSource;

    public SessionInfo(Long startTime, Long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void save() {
        Context context = com.facebook.OooOo.OooO00o();
        if (context == null) {
            return;
        }
        context.getSharedPreferences("com.facebook.appevents.SessionInfo", Context.MODE_PRIVATE).edit()
                .putLong("com.facebook.appevents.SessionInfo.sessionStartTime", startTime == null ? 0 : startTime)
                .putLong("com.facebook.appevents.SessionInfo.sessionEndTime", endTime == null ? 0 : endTime)
                .putInt("com.facebook.appevents.SessionInfo.interruptionCount", interruptions)
                .apply();
    }
}
