/*
 * Parses the open packet's JSON in the constructor into final fields. A missing key or a wrong
 * type throws JSONException, so no half-filled object is ever returned.
 */
package com.dorlalio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Engine.IO open packet's data: session id, offered upgrades and the ping timing.
 */
public final class HandshakeData {
    public final String sid;
    public final String[] upgrades;
    public final long pingInterval;
    public final long pingTimeout;

    public HandshakeData(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        // The upgrades array is copied in order into a String array, so ["websocket"] gives one
        // entry, and an empty array gives a zero-length one.
        JSONArray list = data.getJSONArray("upgrades");
        upgrades = new String[list.length()];
        for (int i = 0; i < upgrades.length; i++) {
            upgrades[i] = list.getString(i);
        }
        sid = data.getString("sid");
        pingInterval = data.getLong("pingInterval");
        pingTimeout = data.getLong("pingTimeout");
    }
}
