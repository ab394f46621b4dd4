package com.facebook.internal;

import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Callable;

/**
 * A task: kind 2 starts the service for an intent and gives the result code (ActionHandler,
 * messaging). It calls Context.startService; a refused start gives 402.
 */
public final class Oooo0o implements Callable<Integer> {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public Oooo0o(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Integer call() {
        try {
            return context.startService(intent) != null ? -1 : 404;
        } catch (SecurityException | IllegalStateException e) {
            return 402;
        }
    }
}
