/*
 * Runnable that, when run, registers five handlers: open, error and close on the connection in
 * slot 0 of a shared array, then close and upgrading on an engine socket. Building it registers
 * nothing, so the caller decides when the handlers are attached.
 */
package com.dorlalio;

public final class EngineListenerBinder implements Runnable {
    public final VarargsAction openHandler;
    public final VarargsAction errorHandler;
    public final VarargsAction closeHandler;
    public final VarargsAction transportCloseHandler;
    public final VarargsAction upgradeHandler;
    public final BaseConnection[] sockets;
    public final EngineSocket transport;

    public EngineListenerBinder(BaseConnection[] connections, Transport2 listener, ProbeErrorListener listener2, ClosedCallback listener3, EngineSocket engineSocket, ClosedCallback listener4, UpgradeListener listener5) {
        this.sockets = connections;
        this.openHandler = listener;
        this.errorHandler = listener2;
        this.closeHandler = listener3;
        this.transport = engineSocket;
        this.transportCloseHandler = listener4;
        this.upgradeHandler = listener5;
    }

    @Override
    public void run() {
        // Slot 0 is read when run executes, not at construction, so whichever connection the array
        // holds at that moment gets the handlers.
        this.sockets[0].on("open", this.openHandler);
        this.sockets[0].on("error", this.errorHandler);
        this.sockets[0].on("close", this.closeHandler);
        EngineSocket emitter = this.transport;
        emitter.on("close", this.transportCloseHandler);
        emitter.on("upgrading", this.upgradeHandler);
    }
}
