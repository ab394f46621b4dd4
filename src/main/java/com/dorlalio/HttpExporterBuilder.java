package com.dorlalio;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

/**
 * The settings of an OTLP/HTTP exporter (MultiCallback kind 8 builds the exporter from them):
 * endpoint, headers, timeout and encoding.
 */
public final class HttpExporterBuilder {
    /** The exporter's name and the signal it exports. */
    public final String username = "otlp";
    public final String password = "span";
    public String endpoint = "http://localhost:4318/v1/traces";
    public long timeoutNanos = TimeUnit.SECONDS.toNanos(10);
    /** Custom TLS settings: none, so the platform's defaults apply. */
    public final Map<String, Object> tlsConfig = new HashMap<>();
    public Headers.Builder headersBuilder;
    public ExportEncoding encoding = ExportEncoding.PROTOBUF;

    public HttpExporterBuilder addHeader(String name, String value) {
        if (headersBuilder == null) {
            headersBuilder = new Headers.Builder();
        }
        headersBuilder.add(name, value);
        return this;
    }
}
