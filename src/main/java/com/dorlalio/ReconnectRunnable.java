package com.dorlalio;

import java.util.concurrent.CountDownLatch;

/**
 * A step of the video call's signalling socket (SignalingTransport): kind 0 opens it, kind 1
 * retries after a failure (one more back-off attempt), kind 2 closes it and counts the latch down.
 */
public final class ReconnectRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final CountDownLatch latch;

    public ReconnectRunnable(Object target, int kind) {
        this(target, kind, null);
    }

    public ReconnectRunnable(Object target, CountDownLatch latch) {
        this(target, 2, latch);
    }

    private ReconnectRunnable(Object target, int kind, CountDownLatch latch) {
        this.target = target;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        SignalingTransport transport = (SignalingTransport) target;
        switch (kind) {
            case 0:
                transport.open();
                return;
            case 1:
                transport.backoff.attempts++;
                transport.open();
                return;
            default:
                transport.close(latch);
        }
    }
}
