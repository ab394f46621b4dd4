package com.dorlalio;

import org.json.JSONObject;

/**
 * The features of a clicked view that the app-event prediction model reads. No model rules are
 * downloaded here, so there are no dense features.
 */
public final class ViewFeatures {
    public static float[] denseFeatures(String appName, JSONObject viewData) {
        return null;
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        return (buttonText + " | " + screenName + ", " + appName).toLowerCase();
    }
}
