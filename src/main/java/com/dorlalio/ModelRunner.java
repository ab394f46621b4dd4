package com.dorlalio;

/** Runs an on-device model; no model file is downloaded here, so there is no prediction. */
public final class ModelRunner {
    public static String[] predict(ModelTask task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
