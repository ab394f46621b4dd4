package com.dorlalio;

import java.util.HashMap;

import org.json.JSONObject;

/** JSON steps of the video call's error table (MeetingErrors): put a code and store an entry. */
public final class JsonHelpers {

    /** Puts the code under the key and returns it, for the caller to store the entry under. */
    public static Integer putCode(int code, JSONObject json, String key, int value) {
        JsonUtils2.put(json, key, value);
        return code;
    }

    /** Puts the code, stores the entry under it and returns a new object for the next entry. */
    public static JSONObject putCodeAndCreateNext(int code, JSONObject json, String key, HashMap table, JSONObject entry) {
        table.put(putCode(code, json, key, code), entry);
        return new JSONObject();
    }
}
