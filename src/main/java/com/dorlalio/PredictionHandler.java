package com.dorlalio;

/** Logs a predicted app event for a clicked view; analytics drop events here, so nothing is sent. */
public final class PredictionHandler {
    public static void process(String event, String buttonText, float[] features) {
    }
}
