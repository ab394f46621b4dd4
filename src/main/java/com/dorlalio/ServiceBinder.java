package com.dorlalio;

import android.os.Binder;

/** The binder the messaging service hands to its clients; a sent request is finished at once. */
public final class ServiceBinder extends Binder {
    public final Object handler;

    public ServiceBinder(Object handler) {
        this.handler = handler;
    }

    public void send(IntentTask request) {
        request.taskSource.trySetResult(null);
    }
}
