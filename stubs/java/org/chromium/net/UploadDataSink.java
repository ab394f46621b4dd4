// Stand-in for org.chromium.net.UploadDataSink (Cronet API, not served by a reachable registry).
package org.chromium.net;

/** Receives the outcome of UploadDataProvider reads and rewinds. */
public abstract class UploadDataSink {
    public abstract void onReadSucceeded(boolean finalChunk);

    public abstract void onRewindSucceeded();
}
