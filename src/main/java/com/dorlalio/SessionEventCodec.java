package com.dorlalio;

import com.google.gson.Gson;

/** Encodes session events as JSON text. */
public final class SessionEventCodec {
    public static final SessionEventCodec ENCODER = new SessionEventCodec();

    public String encode(SessionEvent event) {
        return new Gson().toJson(event);
    }
}
