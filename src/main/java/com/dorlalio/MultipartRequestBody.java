/*
 * OkHttp request body that reports the wrapped multipart body's length and content type unchanged,
 * and on write passes the body's bytes through a ProgressSink layered over the caller's sink.
 */
package com.dorlalio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class MultipartRequestBody extends RequestBody {
    public BufferedSink bufferedSink;
    public final RequestBody body;
    public final com.facebook.internal.OoooO0O progressSource;

    public MultipartRequestBody(MultipartBody multipartBody, DashboardRunnableTask dashboardRunnableTask) {
        this.body = multipartBody;
        this.progressSource = new com.facebook.internal.OoooO0O(dashboardRunnableTask);
    }

    @Override
    public long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // A fresh buffered wrapper is made on each call, so the field holds only the sink of the
        // latest write.
        this.bufferedSink = Okio.buffer(new ProgressSink(this, bufferedSink));
        this.body.writeTo(this.bufferedSink);
        // Flushing pushes bytes still held in this buffer through ProgressSink before writeTo
        // returns.
        this.bufferedSink.flush();
    }
}
