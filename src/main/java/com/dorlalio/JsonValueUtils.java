package com.dorlalio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON building step of the media presets: puts one int and hands back the next one boxed.
 */
public final class JsonValueUtils {
    /** Puts value under key and returns next, boxed. */
    public static Integer putAndBox(int value, JSONObject json, String key, int next) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return next;
    }
}
