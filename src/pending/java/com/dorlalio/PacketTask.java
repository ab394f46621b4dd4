/*
 * Runs one connection step on a SocketConn, chosen by taskType, so that each step can be queued or
 * dispatched as a Runnable. The steps are: posting QueuedTask codes, sending a ping, emitting a
 * no-transports error, a forced close, a graceful close that waits for pending writes or an
 * upgrade, and opening with the first listed transport.
 */
package com.dorlalio;

import java.util.logging.Logger;

public final class PacketTask implements Runnable {
    public final /* synthetic */ int taskType;
    public final /* synthetic */ SocketConn socket;

    public /* synthetic */ PacketTask(SocketConn socket, int taskType) {
        this.taskType = taskType;
        this.socket = socket;
    }

    @Override
    public final void run() {
        SocketConn socketConn = this.socket;
        switch (this.taskType) {
            case 0:
                Dispatcher2.runOnMainOrQueue(new QueuedTask(this, 24));
                break;
            case 1:
                Dispatcher2.runOnMainOrQueue(new QueuedTask(this, 25));
                break;
            case 2:
                // getClass() throws NullPointerException here if the socket is null, before
                // anything is written.
                socketConn.getClass();
                // The ping packet carries no data, and QueuedTask code 26 runs as its completion
                // callback.
                socketConn.write(new Packet("ping", null), new QueuedTask(this, 26));
                break;
            case 3:
                socketConn.emit("error", new ProcessingException("No transports available"));
                break;
            case 4:
                // Listeners get onClose with "forced close" before the transport is told to close
                // on the dispatcher.
                socketConn.onClose("forced close", null);
                Logger logger = SocketConn.logger;
                logger.fine("socket closing - telling transport to close");
                BaseConnection baseConnection = socketConn.transport;
                baseConnection.getClass();
                Dispatcher2.runOnMainOrQueue(new TransportTask(baseConnection, 1));
                break;
            case 5:
                // Only readyState 1 or 2 proceeds. Setting it to 3 at once makes any later close
                // request on this socket do nothing.
                int state = socketConn.readyState;
                if (state == 1 || state == 2) {
                    socketConn.readyState = 3;
                    PacketTask closeTask = new PacketTask(socketConn, 4);
                    CallbackCall[] cleanupListeners = new CallbackCall[1];
                    cleanupListeners[0] = new ListenerAdapter(socketConn, cleanupListeners, closeTask, 1);
                    CallbackRunnable3 waitForUpgrade2 = new CallbackRunnable3(socketConn, false, cleanupListeners, 3);
                    // Pending writes are left to drain before closing. Without them, an
                    // in-progress upgrade is waited for through the callback, and otherwise the
                    // close runs right away.
                    if (socketConn.writeBuffer.size() > 0) {
                        socketConn.once("drain", new ListenerAdapter(this, waitForUpgrade2, closeTask));
                    } else if (socketConn.upgrading) {
                        waitForUpgrade2.run();
                    } else {
                        closeTask.run();
                    }
                }
                break;
            default:
                socketConn.getClass();
                // With no transports, the error task (type 3) is enqueued rather than emitted
                // directly. Otherwise the first transport name is used, readyState becomes 1, and
                // the new transport is attached and then opened through TransportTask type 0.
                if (socketConn.transports.size() == 0) {
                    Dispatcher2.enqueue(new PacketTask(socketConn, 3));
                } else {
                    Object transportName = socketConn.transports.get(0);
                    socketConn.readyState = 1;
                    BaseConnection transport = socketConn.createTransport((String) transportName);
                    SocketConn.setTransport(socketConn, transport);
                    Dispatcher2.runOnMainOrQueue(new TransportTask(transport, 0));
                }
                break;
        }
    }
}
