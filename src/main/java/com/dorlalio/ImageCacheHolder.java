package com.dorlalio;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

/** Process-wide holders of the video-call SDK: its log sink and dialog keys, and a quiet JSON put. */
public final class ImageCacheHolder {
    public static final ImageCacheHolder instance = new ImageCacheHolder();
    public static ContextKeys contextKeys;

    /** Writes a WebRTC log line at the given android.util.Log level. */
    public void log(String tag, String message, int level) {
        Log.println(level, tag, message);
    }

    /** Writes a formatted error line of the SDK under its tag. */
    public static void log(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    /** Puts key/value into the object, ignoring a JSONException. */
    public static void putJson(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
