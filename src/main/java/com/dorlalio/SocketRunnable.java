/*
 * Wraps a socket's connect or disconnect in a Runnable, so either call can be posted to a handler
 * or executor.
 */
package com.dorlalio;

/**
 * Connects (kind 0) or disconnects (kind 1) a socket.
 */
public final class SocketRunnable implements Runnable {
    public final SocketClient socket;
    public final int kind;

    public SocketRunnable(SocketClient socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
