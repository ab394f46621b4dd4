package com.dorlalio;

/**
 * Logs that connecting the socket timed out; the disconnect listeners handle the retry.
 */
public final class ConnectTimeoutListener implements CallbackCall {
    @Override
    public void call(Object... args) {
        SocketClient.LOGGER.fine("connect timeout");
    }
}
