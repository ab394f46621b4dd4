package com.dorlalio;

import org.json.JSONObject;

/**
 * Sends a game event to the server, as ApiClient does.
 */
public final class CommandSender {
    public static void send(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }
}
