/*
 * Shared one-element arrays let this runnable and the probe's listeners see the same failed flag,
 * cleanup action and transport; once the flag is set, any later run returns at once, so the
 * give-up happens only once.
 */
package com.dorlalio;

/**
 * Gives up an upgrade probe: marks it failed, unhooks its listeners and closes its transport.
 */
public final class ProbeCallback implements Runnable {
    public final boolean[] failed;
    public final Runnable[] cleanup;
    public final BaseConnection[] transport;
    public final int kind;

    public ProbeCallback(boolean[] failed, Runnable[] cleanup, BaseConnection[] transport, int kind) {
        this.failed = failed;
        this.cleanup = cleanup;
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (failed[0]) {
            return;
        }
        failed[0] = true;
        cleanup[0].run();
        BaseConnection probe = transport[0];
        // The slot is cleared before disconnecting, so a listener holding this array and checking
        // for null, as ProbeErrorListener does, ignores events raised by the disconnect.
        transport[0] = null;
        if (probe != null) {
            probe.disconnect();
        }
    }
}
