package com.dorlalio;

import java.util.concurrent.TimeUnit;

/**
 * Runs after an activity pauses: stamps the pause time on the current session and, once no
 * activity is resumed for 60 s, ends the session.
 */
public final class SessionTimeTask implements Runnable {
    public final long time;
    public final String activityName;

    public SessionTimeTask(long time, String activityName, int kind) {
        this.time = time;
        this.activityName = activityName;
    }

    @Override
    public void run() {
        SessionInfo session = SessionTracker.currentSession;
        if (session == null) {
            SessionTracker.currentSession = session = new SessionInfo(time, null);
        }
        session.endTime = time;
        if (AppLifecycleState.foregroundCount.get() <= 0) {
            AppLifecycleState.currentTask = AppLifecycleState.executor.schedule(() -> {
                if (AppLifecycleState.foregroundCount.get() <= 0) {
                    CalendarItemStyle.logDeactivateEvent(activityName, SessionTracker.currentSession, SessionTracker.appId);
                    SessionTracker.currentSession = null;
                }
                AppLifecycleState.currentTask = null;
            }, 60, TimeUnit.SECONDS);
        }
        session.save();
    }
}
