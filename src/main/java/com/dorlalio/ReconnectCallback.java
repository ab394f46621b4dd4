package com.dorlalio;

/**
 * Hears how a manager's open attempt ended: a null error when it opened.
 */
public interface ReconnectCallback {
    void onReconnectResult(ReconnectError error);
}
