package com.dorlalio;

/**
 * A listener of socket events, as registered with SocketClient.on.
 */
public interface CallbackCall extends VarargsAction {
}
