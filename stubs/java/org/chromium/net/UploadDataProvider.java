// Stand-in for org.chromium.net.UploadDataProvider (Cronet API, not served by a reachable registry).
package org.chromium.net;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Supplies a request body to Cronet in chunks. */
public abstract class UploadDataProvider implements Closeable {
    public abstract long getLength() throws IOException;

    public abstract void read(UploadDataSink sink, ByteBuffer buffer) throws IOException;

    public abstract void rewind(UploadDataSink sink) throws IOException;

    @Override
    public void close() throws IOException {
    }
}
