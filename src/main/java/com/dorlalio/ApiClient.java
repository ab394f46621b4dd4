package com.dorlalio;

import org.json.JSONObject;

/**
 * Sends game events to the server; EventReporter builds, encrypts and emits each request.
 */
public final class ApiClient {
    public static void sendEvent(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    public static void send(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    public static void emit(String event, JSONObject data) {
        EventReporter.sendEvent(event, data);
    }

    /** A first-time tutorial step, reported as EventReporter's FTU event. */
    public static void logTutorialStep(int level, Object time, String step) {
        EventReporter.reportFirstTimeUse(level, time instanceof Number ? ((Number) time).longValue() : 0L, step);
    }

    public static void reportWebAlert(String triggerPoint) {
        EventReporter.reportWebAlert(triggerPoint);
    }
}
