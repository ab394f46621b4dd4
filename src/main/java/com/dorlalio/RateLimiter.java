package com.dorlalio;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A simple, thread-safe, logical rate limiter that does not sleep or block, but simply signals when
 * work should be throttled.
 */
public final class RateLimiter {

  public final AtomicLong lastRefill;
  public final BackgroundThreadFactory clock;
  public final double permitInterval;
  public final long maxBurstNanos;

  /**
   * Creates a limiter.
   *
   * @param permitInterval The permits allowed per second.
   * @param maxBurstNanos The largest burst allowed, in permits.
   */
  public RateLimiter(double permitInterval, double maxBurstNanos) {
    this.clock = BackgroundThreadFactory.INSTANCE;
    // This holds permits per nanosecond: 10 per second gives 1e-8, so one permit costs 100,000,000
    // ns.
    this.permitInterval = permitInterval / 1E9D;
    this.maxBurstNanos = (long ) (maxBurstNanos / this.permitInterval);
    // Backdating by the burst window makes the full burst available at once.
    this.lastRefill = new AtomicLong(System.nanoTime() - this.maxBurstNanos);
  }

  /** Returns whether a permit was acquired. */
  public final boolean tryAcquire() {
    long cost = (long) (1D / permitInterval);
    long now, lastRefillTime, permitsToFill;
    // The loop retries if another thread moved lastRefill first.
    do {
      lastRefillTime = lastRefill.get();
      clock.getClass();
      now = System.nanoTime();
      // Credit is capped at the burst window, so at 10/s with burst 5 it is 500 ms, or five
      // permits.
      permitsToFill = Math.min(now - lastRefillTime, maxBurstNanos);
      if (permitsToFill - cost < 0) {
        // Not enough permits to use yet.
        return false;
      }
    } while (!lastRefill.compareAndSet(lastRefillTime, now - (permitsToFill - cost)));
    return true;
  }
}
