package com.dorlalio;

import java.util.ArrayList;

import org.json.JSONObject;

/** One remote peer in the room store: its join info and the ids of the consumers it sends. */
public final class PeerEntry {
    public final JSONObject info;
    public final ArrayList consumerIds = new ArrayList();

    public PeerEntry(JSONObject info) {
        this.info = info;
    }
}
