package com.dorlalio;

/** A protoo notification from the call's signalling server: its method and its data (mValue). */
public final class NotificationHolder extends AbstractDispatcher {
    public String method;

    public NotificationHolder(Object data) {
        super(data);
    }
}
