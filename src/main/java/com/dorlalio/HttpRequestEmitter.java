package com.dorlalio;

import java.io.IOException;

import okhttp3.Response;

/**
 * One HTTP request of a polling transport, as an emitter: "responseHeaders" first, then the body
 * as "data" and "success", or "error".
 */
public final class HttpRequestEmitter extends AbstractDispatcher {
    public Response response;

    public HttpRequestEmitter() {
        super(2);
    }

    /** Emits the successful response's body, then "success"; a body that cannot be read is an error. */
    public static void onRequestSuccess(HttpRequestEmitter request) {
        try {
            request.emit("data", request.response.body().string());
            request.emit("success");
        } catch (IOException e) {
            request.emit("error", e);
        }
    }
}
