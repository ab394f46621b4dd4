package com.dorlalio;

/**
 * When the socket starts upgrading to another transport, a probe of a different transport is
 * given up.
 */
public final class UpgradeListener implements VarargsAction {
    public final int kind;
    public final BaseConnection[] transport;
    public final ProbeCallback freeze;

    public UpgradeListener(int kind, BaseConnection[] transport, ProbeCallback freeze) {
        this.kind = kind;
        this.transport = transport;
        this.freeze = freeze;
    }

    @Override
    public void call(Object... args) {
        BaseConnection to = (BaseConnection) args[0];
        if (transport[0] != null && !to.name.equals(transport[0].name)) {
            freeze.run();
        }
    }
}
