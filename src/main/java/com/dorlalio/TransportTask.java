package com.dorlalio;

/**
 * Opens (kind 0) or closes (kind 1) a transport on the event thread.
 */
public final class TransportTask implements Runnable {
    public final BaseConnection transport;
    public final int kind;

    public TransportTask(BaseConnection transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            transport.connect();
        } else {
            transport.disconnect();
        }
    }
}
