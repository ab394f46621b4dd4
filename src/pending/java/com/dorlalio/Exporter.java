package com.dorlalio;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends batches of ended spans to a collector as one OTLP/HTTP protobuf request each: the spans go
 * in one scope of one resource.
 */
public final class Exporter {
    public static final Logger LOGGER = Logger.getLogger(Exporter.class.getName());
    public static final EnumDescriptorFactory RESOURCE_SPANS = EnumDescriptorFactory.create(1, 10, "resourceSpans");
    public static final EnumDescriptorFactory SCOPE_SPANS = EnumDescriptorFactory.create(2, 18, "scopeSpans");

    public final String endpoint;
    public final Map<String, String> headers;
    public final OkHttpClient client = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();
    public volatile boolean shutdown;

    public Exporter(String endpoint, Map<String, String> headers) {
        this.endpoint = endpoint;
        this.headers = headers;
    }

    /** Succeeds when the collector answers with a 2xx status. */
    public Completion export(List spans) {
        if (shutdown) {
            return Completion.FAILURE;
        }
        MappingFunction toMessage = new MappingFunction(9);
        RequestBody2[] messages = new RequestBody2[spans.size()];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = (RequestBody2) toMessage.apply(spans.get(i));
        }
        RequestBody2 request = new Repeated(RESOURCE_SPANS, new Repeated(SCOPE_SPANS, new Repeated(TraceAttributes.SPANS_KEY, messages)));
        Request.Builder builder = new Request.Builder().url(endpoint).post(new WrappedRequestBody(request));
        headers.forEach(builder::header);
        Completion result = new Completion();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOGGER.log(Level.FINE, "Failed to export spans", e);
                result.setFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    result.setSuccess();
                } else {
                    result.setFailure();
                }
            }
        });
        return result;
    }

    public Completion shutdown() {
        shutdown = true;
        return Completion.SUCCESS;
    }

    @Override
    public String toString() {
        return "OtlpHttpSpanExporter{endpoint=" + endpoint + "}";
    }

    /** A message holding one repeated message field. */
    public static final class Repeated extends RequestBody2 {
        public final EnumDescriptorFactory field;
        public final RequestBody2[] messages;

        public Repeated(EnumDescriptorFactory field, RequestBody2... messages) {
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
