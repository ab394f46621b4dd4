package com.facebook.appevents;

/**
 * Background tasks, picked by kind: 2, 6, 10 and 11 are the Facebook app-event queue's flush and
 * session tasks (ActivityLifecycleTracker), 9 a lobby task (DashboardTask2), 14 and 15 the
 * video-call character join and leave notices (RoomEventRelay). A run does nothing.
 */
public final class OooO0OO implements Runnable {
    public final int kind;

    public OooO0OO(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
