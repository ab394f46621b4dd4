package com.dorlalio;

import org.json.JSONObject;

/**
 * Sends one of the lucky draw's requests as its server event.
 */
public final class RequestSender {
    public static void send(JSONObject data, RequestType type) {
        EventReporter.sendEvent(type.event, data);
    }
}
