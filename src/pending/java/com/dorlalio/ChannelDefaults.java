/*
 * Holds DEFAULT_BUFFER_SIZE, which is read once when the class loads.
 */
package com.dorlalio;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE;

    static {
        // Passes the property name, a default of 64 and bounds 1 and 2147483646 (Integer.MAX_VALUE
        // - 1), then narrows the long result to int.
        DEFAULT_BUFFER_SIZE = (int) RtcLoggingHelper.systemProp(
            "kotlinx.coroutines.channels.defaultBuffer",
            64L,
            1L,
            2147483646L
        );
    }
}
