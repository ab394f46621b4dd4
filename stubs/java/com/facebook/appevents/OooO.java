// Stand-in for com.facebook.appevents.OooO (Facebook SDK AppEventQueue, obfuscated name).
package com.facebook.appevents;

import com.facebook.Oooo00O;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** The app event queue. App events are dropped here, so flushing sends nothing. */
public final class OooO {
    public static final Oooo00O OooO00o = new Oooo00O();
    public static final ScheduledExecutorService OooO0O0_2 = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "app-events");
        thread.setDaemon(true);
        return thread;
    });
    /** The pending timed flush. */
    public static ScheduledFuture OooO0OO;
    /** The timed flush. */
    public static final Runnable OooO0Oo = () -> OooO0OO = null;

    /** Flushes the queue and waits: there is nothing to send. */
    public static void OooO0OO(OooOOOo reason) {
    }

    /** Flushes the queue: there is nothing to send. */
    public static void OooO0Oo(OooOOOo reason) {
    }
}
