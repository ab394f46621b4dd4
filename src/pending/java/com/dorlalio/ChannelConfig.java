/*
 * Combines Responder and ChannelSource and exposes the ChannelDefaults singleton as the
 * CHANNEL_DEFAULTS constant.
 */
package com.dorlalio;

public interface ChannelConfig extends Responder, ChannelSource {
    public static final ChannelDefaults CHANNEL_DEFAULTS = ChannelDefaults.INSTANCE;
}
