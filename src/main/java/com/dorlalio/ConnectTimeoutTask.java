package com.dorlalio;

import java.util.TimerTask;

/**
 * The connect timer of a manager's open attempt (LoginMessageTask 15): when it fires before the
 * socket opened, SwitchRunnable 25 drops the open listener, closes the socket and reports the
 * timeout on the event thread.
 */
public final class ConnectTimeoutTask extends TimerTask {
    public final long attemptNumber;
    public final EventSubscription connection;
    public final EngineSocket engine;
    public final EventEmitter emitter;

    public ConnectTimeoutTask(long timeout, EventSubscription connection, EngineSocket engine, EventEmitter emitter) {
        this.attemptNumber = timeout;
        this.connection = connection;
        this.engine = engine;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        ThreadExecutor.runOnMainOrQueue(new SwitchRunnable(this, 25));
    }
}
