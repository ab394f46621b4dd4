/*
 * Supplies an upload body to Cronet from one ByteBuffer. getLength reports the buffer's limit, and
 * read copies the next bytes from the buffer's position into Cronet's buffer. rewind sets the
 * position back to 0, so a restarted upload begins again at the first byte.
 */
package com.dorlalio;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    public final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // org.chromium.net.UploadDataProvider
    public final long getLength() {
        return this.buffer.limit();
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }
        ByteBuffer byteBuffer2 = this.buffer;
        // When Cronet's buffer is smaller, the source limit is narrowed so put copies exactly what
        // fits instead of overflowing, and is then restored. Example: with position 0, limit 10
        // and 4 bytes free, the limit becomes 4, four bytes are copied, the position becomes 4 and
        // the limit goes back to 10.
        if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
            byteBuffer.put(byteBuffer2);
        } else {
            int limit = byteBuffer2.limit();
            int position = byteBuffer2.position();
            ((Buffer) byteBuffer2).limit(byteBuffer.remaining() + position);
            byteBuffer.put(byteBuffer2);
            ((Buffer) byteBuffer2).limit(limit);
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override // org.chromium.net.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.buffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
