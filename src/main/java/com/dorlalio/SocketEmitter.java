package com.dorlalio;

import org.json.JSONObject;

/**
 * Sends game events to the server, as ApiClient does.
 */
public final class SocketEmitter {
    public static void sendEvent(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    public static void emit(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }
}
