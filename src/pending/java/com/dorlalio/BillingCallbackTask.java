package com.dorlalio;

import java.util.ArrayList;

/** A billing request waiting on the connection: it is given the result. */
public final class BillingCallbackTask {
    public final GameSocketClient connection;
    public final ListCallback callback;

    public BillingCallbackTask(GameSocketClient connection, ListCallback callback) {
        this.connection = connection;
        this.callback = callback;
    }

    public void onResult(BillingResult result) {
        callback.onResult(result, new ArrayList());
    }
}
