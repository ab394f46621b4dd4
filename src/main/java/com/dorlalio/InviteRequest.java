package com.dorlalio;

/** The reply of a Facebook game request: its request id. */
public final class InviteRequest {
    public String requestId;
}
