/*
 * Runnable that delivers channel state to one connection, choosing the delivery by kind. Both
 * branches reset the connection's state, then lock the connection before the channel state in that
 * fixed order. They deliver only if the channel's listener list still holds a key for this
 * connection. Exceptions from delivery are wrapped in DispatchException, which also skips
 * finishDispatch.
 */
package com.dorlalio;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final ChannelState channelState;
    public final Connection connection;

    public DispatchRunnable3(ChannelState channelState, Connection connection, int kind) {
        this.kind = kind;
        this.channelState = channelState;
        this.connection = connection;
    }

    // Kind 0 delivers the initial state, any other kind delivers the current config.
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectionImpl connectionImpl = (ConnectionImpl) this.connection;
                // The reset happens before either lock is taken.
                connectionImpl.state.reset();
                synchronized (connectionImpl.lock) {
                    synchronized (this.channelState) {
                        // ListenerKey equality ignores the executor, so this checks only whether
                        // the connection is still registered.
                        if (this.channelState.listeners.items.contains(new ListenerKey(this.connection, SpannableExtensions.LARGE_BYTE_WINDOW))) {
                            try {
                                ((ConnectionImpl) this.connection).onInitialState(this.channelState.initialState, 5);
                            } catch (Throwable th) {
                                throw new DispatchException(th);
                            }
                        }
                        // Runs whether or not the connection was still registered, so a removed
                        // listener still completes the dispatch.
                        this.channelState.finishDispatch();
                    }
                }
                return;
            default:
                ConnectionImpl connectionImpl2 = (ConnectionImpl) this.connection;
                connectionImpl2.state.reset();
                synchronized (connectionImpl2.lock) {
                    synchronized (this.channelState) {
                        if (this.channelState.listeners.items.contains(new ListenerKey(this.connection, SpannableExtensions.LARGE_BYTE_WINDOW))) {
                            // The config is prepared only for a registered connection and before
                            // it is handed over.
                            this.channelState.config.prepare();
                            try {
                                ((ConnectionImpl) this.connection).onConfig(this.channelState.config, this.channelState.configLevel, this.channelState.configEnabled);
                            } catch (Throwable th) {
                                throw new DispatchException(th);
                            }
                            // Reached only after onConfig returns normally, so a failed delivery
                            // is never marked as dispatched.
                            this.channelState.markDispatched(this.connection);
                        }
                        this.channelState.finishDispatch();
                    }
                }
                return;
        }
    }
}
