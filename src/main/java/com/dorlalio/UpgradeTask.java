package com.dorlalio;

/**
 * The socket's "connect" listener: tells the current screen (the Login handler) with 1080 that
 * the socket is ready; on the UI thread the heartbeat loop starts and the reconnect attempts stop.
 */
public final class UpgradeTask implements CallbackCall {
    public final GameSocketClient client;
    public final int kind;
    public Object payload;

    public UpgradeTask(GameSocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        GameSocketClient.gameState.isConnected = true;
        GameSocketClient.sendUiMessage(1080, "");
        if (client.currentActivity != null) {
            client.currentActivity.runOnUiThread(() -> {
                client.resetTimeout();
                client.stopHeartbeat();
            });
        }
    }
}
