package com.dorlalio;

import java.util.HashMap;

import org.json.JSONObject;

/** A non-participant character of the meeting (an agent): its info and its streams by id. */
public final class MeetingCharacter {
    public final JSONObject info;
    public final HashMap streams = new HashMap();

    public MeetingCharacter(JSONObject info) {
        this.info = info;
    }
}
