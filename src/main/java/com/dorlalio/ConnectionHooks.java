package com.dorlalio;

/**
 * Hook the knock-down screen calls when the socket link is back (message 71). Nothing in the app
 * registers work for it, so it has nothing to run.
 */
public final class ConnectionHooks {
    private ConnectionHooks() {
    }

    public static void onReconnect() {
    }
}
