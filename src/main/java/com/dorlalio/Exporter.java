/*
 * Turns a list of spans into one OTLP request and hands it to the HttpExporter. Each span is
 * mapped by MappingFunction(9) and cast to RequestBody2. The results become the spans of a single
 * scope, inside a single resource, inside the resourceSpans field. After shutdown, export returns
 * FAILURE without sending.
 */
package com.dorlalio;

import java.io.IOException;
import java.util.List;

/**
 * Exports batches of ended spans as OTLP requests: the spans go in one scope of one resource.
 */
public final class Exporter {
    /**
     * Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2; 18 is (2 << 3) | 2.
     */
    public static final EnumDescriptorFactory RESOURCE_SPANS = EnumDescriptorFactory.create(1, 10, "resourceSpans");
    public static final EnumDescriptorFactory SCOPE_SPANS = EnumDescriptorFactory.create(2, 18, "scopeSpans");

    public final HttpExporter delegate;
    /**
     * Volatile, so a shutdown on one thread is seen by an export running on another.
     */
    public volatile boolean shutdown;

    public Exporter(HttpExporter delegate) {
        this.delegate = delegate;
    }

    public Completion export(List spans) {
        if (shutdown) {
            return Completion.FAILURE;
        }
        MappingFunction toMessage = new MappingFunction(9);
        RequestBody2[] messages = new RequestBody2[spans.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = (RequestBody2) toMessage.apply(spans.get(i));
        }
        return delegate.send(new Repeated(RESOURCE_SPANS, new Repeated(SCOPE_SPANS, new Repeated(TraceAttributes.SPANS_KEY, messages))));
    }

    public Completion shutdown() {
        shutdown = true;
        return Completion.SUCCESS;
    }

    @Override
    public String toString() {
        return "OtlpHttpSpanExporter{endpoint=" + delegate.endpoint + "}";
    }

    /** A message holding one repeated message field. */
    public static final class Repeated extends RequestBody2 {
        public final EnumDescriptorFactory field;
        public final RequestBody2[] messages;

        public Repeated(EnumDescriptorFactory field, RequestBody2... messages) {
            // The encoded size is worked out once, before the fields are set, and passed to
            // RequestBody2.
            super(ProtoSizes.repeatedSize(field, messages));
            this.field = field;
            this.messages = messages;
        }

        @Override
        public void writeTo(MessageWriter writer) throws IOException {
            writer.writeMessages(field, messages);
        }
    }
}
