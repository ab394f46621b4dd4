package com.dorlalio;

/**
 * A download request's parsed reply (a JSONObject or a String), delivered by LoginMessageTask 1.
 */
public final class Response {
    public final Object data;

    public Response(Object data) {
        this.data = data;
    }
}
