package com.dorlalio;

import java.util.LinkedHashMap;

/**
 * Collects where spans are sent and the headers sent with them; createHttpClient makes the
 * exporter.
 */
public final class HttpExporterBuilder {
    public String endpoint = "http://localhost:4318/v1/traces";
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public HttpExporterBuilder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public HttpExporterBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Exporter createHttpClient() {
        return new Exporter(endpoint, new LinkedHashMap<>(headers));
    }
}
