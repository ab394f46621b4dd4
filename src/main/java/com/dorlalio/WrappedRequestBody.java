/*
 * Wraps one message as an OkHttp request body of type application/x-protobuf. The message is
 * serialized straight into the request sink when OkHttp writes the body.
 */
package com.dorlalio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * An HTTP request body holding one message in the protobuf binary format.
 */
public final class WrappedRequestBody extends RequestBody {
    public static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    public final RequestBody2 message;

    public WrappedRequestBody(RequestBody2 message) {
        this.message = message;
    }

    @Override
    public MediaType contentType() {
        return PROTOBUF;
    }

    @Override
    public long contentLength() {
        return message.tag;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        ProtoOutputWriter writer = new ProtoOutputWriter(sink.outputStream());
        message.writeTo(writer);
        // Flushes the writer so any bytes it holds reach the sink before writeTo returns.
        writer.flush();
    }
}
