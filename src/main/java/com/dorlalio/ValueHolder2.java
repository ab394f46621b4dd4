package com.dorlalio;

/** The local participant in the video call's room store: its peer id and session id. */
public final class ValueHolder2 {
    public String userId;
    public String sessionId;
}
