/*
 * One sampling tick. It asks its MemorySampler for a reading using the stored timer and appends
 * the reading to the sampler's queue, skipping null, which takeSample returns when the timer is
 * null.
 */
package com.dorlalio;

import com.google.firebase.perf.util.Timer;

public final class SampleTask implements Runnable {

    public final int kind;
    public final MemorySampler sampler;
    public final Timer timer;

    public SampleTask(MemorySampler memorySampler, Timer timer, int i) {
        this.kind = i;
        this.sampler = memorySampler;
        this.timer = timer;
    }

    @Override
    public final void run() {
        MemorySampler memorySampler = this.sampler;
        MemoryReading takeSample;
        takeSample = memorySampler.takeSample(this.timer);
        if (takeSample != null) {
            memorySampler.samples.add(takeSample);
        }
    }
}
