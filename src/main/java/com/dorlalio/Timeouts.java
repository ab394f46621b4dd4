/*
 * Holds a shared idle timeout of three minutes, which is 180000 milliseconds.
 */
package com.dorlalio;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
    public static final long idleTimeoutMillis = TimeUnit.MINUTES.toMillis(3);
}
