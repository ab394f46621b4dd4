package com.dorlalio;

/**
 * Logs a socket event the client takes no action on: 0 reconnect, 1 connect_timeout, 2 error.
 */
public final class EventCallback2 implements CallbackCall {
    public final int kind;

    public EventCallback2(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        SocketClient.LOGGER.fine(new String[]{"reconnect", "connect_timeout", "error"}[Math.min(kind, 2)] + " " + (args.length > 0 ? args[0] : ""));
    }
}
