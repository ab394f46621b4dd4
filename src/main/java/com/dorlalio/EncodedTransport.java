package com.dorlalio;

/**
 * A named transport that encodes events and hands them to the uploader. Analytics and crash
 * reporting drop their events here: a scheduled event is dropped and reported as scheduled.
 */
public final class EncodedTransport {
    public final TransportContext context;
    public final String name;
    public final Encoding encoding;
    public final ObjectMapper transformer;
    public final Marker8 runtime;

    public EncodedTransport(TransportContext context, String name, Encoding encoding, ObjectMapper transformer, Marker8 runtime) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public void schedule(TransportEvent event, ErrorCallback callback) {
        callback.onError(null);
    }
}
