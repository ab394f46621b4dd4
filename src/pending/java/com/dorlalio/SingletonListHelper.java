package com.dorlalio;

import org.json.JSONObject;

/** JSON helpers of the call statistics (the quiet put the stats code uses). */
public abstract class SingletonListHelper {
    public static void putValue(JSONObject json, String key, Object value) {
        SingletonListFactory.putValue(json, key, value);
    }
}
