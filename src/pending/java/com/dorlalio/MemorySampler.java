/*
 * Samples JVM heap use on a single background scheduler thread. startSampling schedules a
 * SampleTask at a fixed rate. Each run calls takeSample and appends any non-null reading to the
 * samples queue. intervalMillis stays -1 until the first start.
 */
package com.dorlalio;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemorySampler {
    public final ScheduledExecutorService executor;
    public long intervalMillis;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;
    public ScheduledFuture scheduledTask = null;
    public final static Config LOGGER = Config.getInstance();

    public MemorySampler() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = Runtime.getRuntime();
        this.intervalMillis = -1;
    }

    /**
     * Any earlier schedule is cancelled without interrupting a sample already running. j is the
     * period in milliseconds and must be positive, because scheduleAtFixedRate throws
     * IllegalArgumentException otherwise, and that exception is not caught here. The first sample
     * runs immediately. If the executor rejects the task, a warning is logged, and scheduledTask
     * still refers to the earlier future.
     */
    public final synchronized void startSampling(long j, Timer timer) {
        if (this.scheduledTask != null) {
            this.scheduledTask.cancel(false);
        }
        this.intervalMillis = j;
        try {
            this.scheduledTask = this.executor.scheduleAtFixedRate(new SampleTask(this, timer, 0), 0L, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            LOGGER.logWarning();
        }
    }

    /**
     * A null timer yields null, so no reading is queued. Otherwise the timestamp is the timer's
     * stored field plus OooO00o(), and heap in use is total memory minus free memory.
     */
    public final MemoryReading takeSample(Timer timer) {
        if (timer == null) {
            return null;
        }
        long startMicros = timer.OooO0oO;
        long timestamp = timer.OooO00o() + startMicros;
        MemoryReadingBuilder builder = MemoryReading.newBuilder();
        builder.setClientTimeUs(timestamp);
        long totalMemory = this.runtime.totalMemory() - this.runtime.freeMemory();
        // Heap in use, scaled and reported in kilobytes
        long multiplier = (ConversionUtils.unitMultiplier(5) * totalMemory) / 1024;
        builder.setUsedHeapKb(PerfUtils.saturatedIntCast(multiplier));
        return (MemoryReading) builder.build();
    }
}
