package com.dorlalio;

/**
 * A Socket.IO manager's listener on its Engine.IO socket while it opens (LoginMessageTask 15):
 * kind 0 hears "open" and marks the manager open, kind 1 hears "error" and marks it closed with a
 * "connect_error". The opening task's value, a ReconnectCallback when set, hears the outcome.
 */
public final class ManagerEventListener implements VarargsAction {
    public final LoginMessageTask task;
    public final EventEmitter manager;
    public final int kind;

    public ManagerEventListener(LoginMessageTask task, EventEmitter manager, int kind) {
        this.task = task;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        ReconnectCallback callback = (ReconnectCallback) task.value;
        if (kind == 0) {
            manager.readyState = 3;
            manager.connected = true;
            manager.emit("open");
            if (callback != null) {
                callback.onReconnectResult(null);
            }
            return;
        }
        Object data = args.length > 0 ? args[0] : null;
        EventEmitter.logger.fine("connect_error");
        manager.readyState = 1;
        manager.emit("connect_error", data);
        if (callback != null) {
            callback.onReconnectResult(new ReconnectError("Connection error", data instanceof Exception ? (Exception) data : null));
        }
    }
}
