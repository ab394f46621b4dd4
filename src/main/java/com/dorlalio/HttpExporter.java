/*
 * Posts each export request asynchronously through the OkHttp client. It returns at once a
 * Completion, which the callback settles later. The request body is wrapped for OkHttp and the
 * configured headers are applied. The outcome is a failure on a transport error, and otherwise
 * follows the response status.
 */
package com.dorlalio;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts encoded export requests to a collector's endpoint with the common headers.
 */
public final class HttpExporter {
    public static final Logger logger = Logger.getLogger(HttpExporter.class.getName());

    public final String exporterName;
    public final String type;
    public final OkHttpClient client;
    public final ExportEncoding encoding;
    public final String endpoint;
    public final Headers headers;

    public HttpExporter(String exporterName, String type, OkHttpClient client, ExportEncoding encoding, String endpoint, Headers headers) {
        this.exporterName = exporterName;
        this.type = type;
        this.client = client;
        this.encoding = encoding;
        this.endpoint = endpoint;
        this.headers = headers;
    }

    /** Succeeds when the collector answers with a 2xx status. */
    public Completion send(RequestBody2 request) {
        Request.Builder builder = new Request.Builder().url(endpoint).post(new WrappedRequestBody(request));
        // With null headers, only what OkHttp adds itself is sent. builder.headers replaces every
        // header set on the builder so far.
        if (headers != null) {
            builder.headers(headers);
        }
        Completion result = new Completion();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message is built from type; for example, type "metric" logs "Failed to
                // export metrics".
                logger.log(Level.FINE, "Failed to export " + type + "s", e);
                result.setFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response first releases the connection. The status stays readable
                // afterwards because it is not part of the body.
                response.close();
                if (response.isSuccessful()) {
                    result.setSuccess();
                } else {
                    result.setFailure();
                }
            }
        });
        // Returned before the call finishes, so callers must wait on the Completion for the
        // outcome.
        return result;
    }
}
