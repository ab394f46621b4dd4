package com.dorlalio;

/**
 * The socket's "connect" listener: tells the current screen (the Login handler) with 1080 that
 * the socket is ready; on the UI thread the heartbeat loop starts and the reconnect attempts stop.
 * After a drop (UiActionRunnable 5 sets reconnecting) the session signs in again and the screen
 * hears with 71 that the connection is back; Login signs in on 1080 itself.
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
        GameSocketClient.gameState.isConnected = GameState.getInstance().isConnected = true;
        GameSocketClient.sendUiMessage(1080, "");
        if (GameSocketClient.gameState.reconnecting && !(client.currentActivity instanceof Login)) {
            GameSocketClient.gameState.reconnecting = false;
            GameSocketClient.sendInitialRequest();
            GameSocketClient.sendUiMessage(71, "");
        }
        if (client.currentActivity != null) {
            client.currentActivity.runOnUiThread(() -> {
                client.resetTimeout();
                client.stopHeartbeat();
            });
        }
    }
}
