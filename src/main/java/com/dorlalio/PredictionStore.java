package com.dorlalio;

import java.util.HashMap;

/** The last predicted app event of each clicked view, by its path id. */
public final class PredictionStore {
    public static final HashMap<String, String> predictions = new HashMap<>();

    public static synchronized void save(String pathId, String event) {
        predictions.put(pathId, event);
    }
}
