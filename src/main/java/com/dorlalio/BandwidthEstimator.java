/*
 * Keeps a running throughput average in one lazily created shared instance and maps it to a
 * quality level: 1 to 4 by bands, or 5 while unknown or when the average is not positive. Samples
 * arrive through addSample. Quality is first set after two samples while it is still 5, and is
 * then set again on every fifth sample, after which the average starts over.
 */
package com.dorlalio;

public final class BandwidthEstimator {
    public static volatile BandwidthEstimator instance;

    public int quality;
    public int averageScore;
    public int sampleCount;

    public static BandwidthEstimator getInstance() {
        // Double-checked locking: the volatile field plus the second null check under the class
        // lock ensure only one instance is built, and only a fully set-up one is published.
        if (instance == null) {
            synchronized (BandwidthEstimator.class) {
                if (instance == null) {
                    BandwidthEstimator e = new com.dorlalio.BandwidthEstimator();
                    e.quality = 5;
                    e.averageScore = 0;
                    e.sampleCount = 0;
                    instance = e;
                }
            }
        }

        return instance;
    }

    public synchronized void addSample(long bytes, long ticks) {
        if (ticks == 0) return;
        if (bytes < 20000L) return;

        // Rate is bytes per tick times 8; for example, 40000 bytes over 200 ticks gives 1600,
        // which stays in the 550 to 2000 band, so quality becomes 3.
        double bits = (double) bytes * 1D / (double) ticks * 8D;
        if (bits < 10D) return;

        // Incremental mean truncated to int: with sampleCount 0 the result is just the new value,
        // and each later sample is weighted equally with the earlier ones.
        averageScore = (int) ((averageScore * sampleCount + bits) / (sampleCount + 1));
        sampleCount++;

        // The && binds before ||, so the early classification happens only at the second sample
        // while quality is still the initial 5.
        if (sampleCount == 5 || quality == 5 && sampleCount == 2) {
            if (averageScore <= 0) {
                quality = 5;
            } else if (averageScore < 150) {
                quality = 1;
            } else if (averageScore < 550) {
                quality = 2;
            } else if (averageScore < 2000) {
                quality = 3;
            } else if (averageScore >= 2000) {
                quality = 4;
            }

            if (sampleCount == 5) {
                averageScore = 0;
                sampleCount = 0;
            }
        }
    }
}
