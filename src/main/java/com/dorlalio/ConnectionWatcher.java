package com.dorlalio;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The socket ping watchdog AppState sets up when it is built (interval, retries, timestamps, its
 * ping runnable, handler callback and listener). Nothing in the tree starts it.
 */
public final class ConnectionWatcher {
    public static AppState appState;
    public boolean running, paused, reconnecting;
    public int retryCount, maxRetries;
    public long lastSentAt, lastReceivedAt, startedAt, intervalMs, delayMs;
    public Timer timer;
    public TimerTask timerTask;
    public ConnectionRunnable pingRunnable;
    public ConnectionCallback handlerCallback;
    public ConnectionListener listener;
}
