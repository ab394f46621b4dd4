package com.dorlalio;

import okhttp3.WebSocket;

/**
 * The ad SDK's web socket bridge: CenterRunnable 22 sends a message on the open socket unless an
 * error was flagged, 21 closes it.
 */
public final class unityMessageBridge {
    public WebSocket activityZ;
    public boolean hasError;
}
