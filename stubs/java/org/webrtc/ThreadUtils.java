// Stand-in for org.webrtc.ThreadUtils (libwebrtc, an AAR with native code).
package org.webrtc;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

/** Thread checks and waits. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void checkIsOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    /** Waits for the latch, uninterruptibly. */
    public static void OooO00o(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Checks that calls come from the thread of the first call. */
    public static class ThreadChecker {
        private Thread thread;

        public synchronized void check() {
            if (thread == null) {
                thread = Thread.currentThread();
            } else if (thread != Thread.currentThread()) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }
}
