/*
 * Wraps an okio Sink so that each write is passed on and then reported as a ProgressEvent of
 * running bytes against the owner body's length, posted to the owner's handler.
 */
package com.dorlalio;

import android.os.Handler;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {

    public long bytesWritten = 0;
    public long contentLength = 0;

    public final MultipartRequestBody owner;

    public ProgressSink(MultipartRequestBody multipartRequestBody, Sink delegate) {
        super(delegate);
        this.owner = multipartRequestBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        // The length is fetched on the first write, and again on any later write while it is still
        // 0.
        if (contentLength == 0) {
            contentLength = owner.body.contentLength();
        }
        bytesWritten += byteCount;
        Handler handler = owner.progressSource;
        if (handler != null) {
            // Skipped when progressSource is null; the bytes are still counted.
            handler.obtainMessage(1, new ProgressEvent(bytesWritten, contentLength)).sendToTarget();
        }
    }
}
