/*
 * Reads two system properties once, when the class loads. When purging is enabled, it starts a
 * single-thread scheduled executor that runs a ScheduledTask at a fixed period in seconds.
 */
package com.dorlalio;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeScheduler {

    /** The executor running the periodic purge task. */
    public static final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

    public static final ConcurrentHashMap purgeRegistry = new ConcurrentHashMap<>();

    /** Whether the periodic purge is enabled, read from "rx2.purge-enabled". */
    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        boolean pe;
        // A missing property enables purging. Any value other than exactly "true" (for example
        // "TRUE" or "1") disables it, and an exception while reading the property leaves purging
        // enabled.
        try {
            String p = System.getProperty("rx2.purge-enabled");
            if (p != null) {
                pe = "true".equals(p);
            } else {
                pe = true;
            }
        } catch (Throwable ex) {
            pe = true;
        }

        purgeEnabled = pe;

        int pp;
        // The period is 1 second when the property is absent, when purging is disabled, or when
        // the value fails to parse as an integer. scheduleAtFixedRate rejects a period of zero or
        // less with IllegalArgumentException.
        try {
            if (purgeEnabled) {
                String p = System.getProperty("rx2.purge-period-seconds");
                if (p != null) {
                    pp = Integer.parseInt(p);
                } else {
                    pp = 1;
                }
            } else {
                pp = 1;
            }
        } catch (Throwable ex) {
            pp = 1;
        }

        purgePeriodSeconds = pp;

        if (purgeEnabled) {
            // This compare-and-set loop keeps at most one executor. If one is already stored, the
            // loop stops; if another thread wins the swap, this thread's extra executor is shut
            // down before the loop checks again.
            for (;;) {
                ScheduledExecutorService curr = executorRef.get();
                if (curr != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));

                if (executorRef.compareAndSet(curr, next)) {
                    ScheduledTask task = new ScheduledTask(1);

                    // The initial delay equals the period, so with the default of 1 the first
                    // purge runs after one second and then every second.
                    next.scheduleAtFixedRate(task, purgePeriodSeconds, purgePeriodSeconds, TimeUnit.SECONDS);
                    break;
                } else {
                    next.shutdownNow();
                }
            }
        }
    }
}
