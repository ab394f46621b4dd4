/*
 * Throttles submitted values. Settings supply the token limit, refill rate and interval, and the
 * limit also sizes the bounded queue of a single-thread executor. computeLevel moves a level
 * between 0 and 100 up by one per elapsed interval while that queue is full, and down toward 0
 * otherwise. submit hands each value's payload to the dispatcher at highest priority, with a
 * callback told whether the throttler is under two seconds old.
 */
package com.dorlalio;

import android.os.SystemClock;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RequestThrottler {
    public final long intervalMillis;
    public long lastRefillTime;
    public final double maxTokens;
    public final int queueSize;
    public final double refillRate;
    public final long startTime;
    public int tokens;
    public final DetectorContext detectorContext;
    public final EncodedTransport dispatcher;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;

    public RequestThrottler(EncodedTransport eventDispatcher, ThrottleSettings settings, DetectorContext context) {
        double d = settings.maxTokens;
        // intervalSeconds becomes milliseconds, the unit computeLevel divides by.
        long j = settings.intervalSeconds * 1000L;
        this.maxTokens = d;
        this.refillRate = settings.refillRate;
        this.intervalMillis = j;
        this.dispatcher = eventDispatcher;
        this.detectorContext = context;
        this.startTime = SystemClock.elapsedRealtime();
        // maxTokens is truncated for the queue capacity, so 5.9 gives 5; ArrayBlockingQueue throws
        // for a capacity below 1.
        int i = (int) d;
        this.queueSize = i;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(i);
        this.queue = arrayBlockingQueue;
        // With one core thread and one maximum thread, tasks beyond the running one wait in the
        // queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.tokens = 0;
        this.lastRefillTime = 0L;
    }

    public final int computeLevel() {
        // The first call only starts the clock, so its elapsed count is 0.
        if (this.lastRefillTime == 0) {
            this.lastRefillTime = System.currentTimeMillis();
        }
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastRefillTime) / this.intervalMillis);
        // Example with a 1000 ms interval and 3500 ms since the last change, giving 3 intervals:
        // with a full queue, 98 becomes min(100, 101) = 100; otherwise 2 becomes max(0, -1) = 0.
        int min = this.queue.size() == this.queueSize ? Math.min(100, this.tokens + currentTimeMillis) : Math.max(0, this.tokens - currentTimeMillis);
        // The timestamp moves only when the level changes, so partial intervals keep adding up
        // across calls.
        if (this.tokens != min) {
            this.tokens = min;
            this.lastRefillTime = System.currentTimeMillis();
        }
        return min;
    }

    public final void submit(Value value, TaskCompletionSource taskCompletionSource) {
        boolean z;
        String str = value.identifier;
        // True only within 2000 ms of construction, measured on the elapsed-realtime clock.
        if (SystemClock.elapsedRealtime() - this.startTime < 2000) {
            z = true;
        } else {
            z = false;
        }
        this.dispatcher.schedule(new TransportEvent(value.payload, EventSource.HIGHEST, null), new TaskCallback(this, taskCompletionSource, z, value));
    }
}
