/*
 * Holds static defaults that are set when the class loads: the DEFAULT log level and the shared
 * IoDispatcher instance.
 */
package com.dorlalio;

public abstract class Defaults2 {
    public static final LogLevel defaultLevel = LogLevel.DEFAULT;
    public static final IoDispatcher defaultPolicy;

    static {
        int i = DispatchedMarker.MARKER;
        defaultPolicy = IoDispatcher.INSTANCE;
    }
}
